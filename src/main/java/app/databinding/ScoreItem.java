/*
 * Plain mutable holder for one score entry: a label, name, subtitle and image URL, plus score,
 * total and rank counts. It has no logic; the int fields read 0 until set, and the strings read
 * null.
 */
package app.databinding;

public class ScoreItem {

    private String label;
    private String name;
    /**
     * No range is checked, so score may exceed total or be negative.
     */
    private int score;
    private int total;
    private int rank;
    private String imageUrl;
    private String subtitle;

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getScore() {
        return this.score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getTotal() {
        return this.total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getRank() {
        return this.rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
