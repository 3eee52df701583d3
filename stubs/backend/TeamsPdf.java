// Stand-in for the game server's teams PDF of a contest: plain text pages, written by this small PDF writer (own code).
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Data.toInt;

/** The teams PDF the link of /getteampdflink serves. */
final class TeamsPdf {

    static final int LINES_PER_PAGE = 60;

    private TeamsPdf() {
    }

    /** The contest's teams, each with its user and its players (captain and vice captain marked). */
    @SuppressWarnings("unchecked")
    static byte[] of(Data d, Map<String, Object> contest) {
        Map<String, Object> match = d.matchOf(contest.get("matchId"));
        if (!d.started(match)) {
            throw new GraphQl.Failure(400, "You can see other teams once the match starts");
        }
        List<String> lines = new ArrayList<>();
        lines.add(contest.get("contestName") + " - " + match.get("name") + " - " + Data.entries(contest).size() + " teams");
        for (Map<String, Object> t : d.ranked(contest)) {
            Map<String, Object> u = d.users.get(toInt(t.get("userId")));
            lines.add("");
            lines.add(u.get("teamName") + " (" + t.get("name") + ") - " + u.get("name"));
            for (Map<String, Object> p : (List<Map<String, Object>>) d.field(t, "players", new LinkedHashMap<>())) {
                Map<String, Object> role = (Map<String, Object>) p.get("role");
                lines.add("    " + p.get("name") + (role == null ? "" : " (" + role.get("shortName") + ")"));
            }
        }
        return pdf(lines);
    }

    /** A PDF 1.4 file of the lines in Helvetica, LINES_PER_PAGE to an A4 page. */
    static byte[] pdf(List<String> lines) {
        int pages = Math.max(1, (lines.size() + LINES_PER_PAGE - 1) / LINES_PER_PAGE);
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            kids.append(4 + 2 * i).append(" 0 R ");
        }
        // objects 1 catalog, 2 page tree, 3 font, then each page and its content
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int i = 0; i < pages; i++) {
            StringBuilder text = new StringBuilder("BT /F1 10 Tf 12 TL 50 800 Td\n");
            for (String line : lines.subList(i * LINES_PER_PAGE, Math.min(lines.size(), (i + 1) * LINES_PER_PAGE))) {
                text.append('(').append(line.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)"))
                        .append(") Tj T*\n");
            }
            text.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format("%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
