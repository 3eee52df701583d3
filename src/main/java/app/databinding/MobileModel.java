/*
 * Pairs a public name with a package-private int type; toString prints both with the name quoted,
 * e.g. MobileModel{name='x', type=1}.
 */
package app.databinding;

public class MobileModel {
    public String name;
    int type;

    public MobileModel(String status, int type) {
        this.name = status;
        this.type = type;
    }


    public String getName() {
        return name;
    }

    public String toString() {
        return "MobileModel{" +
                "name='" + name + '\'' +
                ", type=" + type +
                '}';
    }
}
