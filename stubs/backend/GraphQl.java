// Stand-in for the game server's GraphQL engine: parses the document the app sends and shapes the answer by its selections.
package backend;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A small GraphQL executor: operations, variables with defaults, aliases, arguments, fragments, @include/@skip. */
final class GraphQl {

    /** Resolves one field of an object; objects are maps carrying "__typename". */
    interface Resolver {
        Object field(Map<String, Object> parent, String name, Map<String, Object> args);
    }

    /** Thrown by a resolver to answer with an entry in errors[] (status and message code as the app reads them). */
    static final class Failure extends RuntimeException {
        final int status;
        final String code;

        Failure(int status, String message) {
            this(status, status == 401 ? "SessionExpired" : status == 403 ? "Forbidden" : "MG" + status, message);
        }

        Failure(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        /** The app's error body: {"MsgCode", "MsgTitle", "MsgText", "ErrorType"}. */
        Map<String, Object> body() {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("MsgCode", code);
            error.put("MsgTitle", "");
            error.put("MsgText", getMessage());
            error.put("ErrorType", status >= 500 ? "Server" : "Client");
            return error;
        }
    }

    static final class Var {
        final String name;

        Var(String name) {
            this.name = name;
        }
    }

    static final class Sel {
        String alias;
        String name;          // field name; null for fragments
        String spread;        // fragment name of "...Name"
        String typeCondition; // inline fragment "... on Type"
        Map<String, Object> args = new LinkedHashMap<>();
        List<Map.Entry<String, Map<String, Object>>> directives = new ArrayList<>();
        List<Sel> selections;
    }

    static final class Operation {
        String kind;
        String name;
        final Map<String, Object> defaults = new LinkedHashMap<>();
        List<Sel> selections;
    }

    final List<Operation> operations = new ArrayList<>();
    final Map<String, Sel> fragments = new LinkedHashMap<>();
    private final String src;
    private int pos;

    GraphQl(String document) {
        this.src = document;
        while (peek() != null) {
            String t = peek();
            if (t.equals("fragment")) {
                next();
                Sel f = new Sel();
                String name = next();
                expect("on");
                f.typeCondition = next();
                directives(f);
                f.selections = selectionSet();
                fragments.put(name, f);
            } else {
                Operation op = new Operation();
                op.kind = "query";
                if (!t.equals("{")) {
                    op.kind = next();
                    if (!"(".equals(peek()) && !"{".equals(peek()) && !"@".equals(peek())) {
                        op.name = next();
                    }
                    if ("(".equals(peek())) {
                        next();
                        while (!")".equals(peek())) {
                            expect("$");
                            String var = next();
                            expect(":");
                            skipType();
                            if ("=".equals(peek())) {
                                next();
                                op.defaults.put(var, value());
                            }
                        }
                        next();
                    }
                    directives(new Sel());
                }
                op.selections = selectionSet();
                operations.add(op);
            }
        }
    }

    // ---- parsing ----

    private String peek() {
        int save = pos;
        String t = next();
        pos = save;
        return t;
    }

    private String next() {
        while (pos < src.length()) {
            char c = src.charAt(pos);
            if (c == '#') {
                while (pos < src.length() && src.charAt(pos) != '\n') {
                    pos++;
                }
            } else if (Character.isWhitespace(c) || c == ',' || c == '\ufeff') {
                pos++;
            } else {
                break;
            }
        }
        if (pos >= src.length()) {
            return null;
        }
        int start = pos;
        char c = src.charAt(pos);
        if (src.startsWith("...", pos)) {
            pos += 3;
        } else if (c == '"') {
            StringBuilder sb = new StringBuilder("\"");
            pos++;
            while (src.charAt(pos) != '"') {
                char d = src.charAt(pos++);
                if (d == '\\') {
                    char e = src.charAt(pos++);
                    if (e == 'u') {
                        sb.append((char) Integer.parseInt(src.substring(pos, pos + 4), 16));
                        pos += 4;
                    } else {
                        sb.append(e == 'n' ? '\n' : e == 't' ? '\t' : e);
                    }
                } else {
                    sb.append(d);
                }
            }
            pos++;
            return sb.toString();
        } else if (Character.isLetterOrDigit(c) || c == '_' || c == '-') {
            pos++;
            while (pos < src.length() && (Character.isLetterOrDigit(src.charAt(pos)) || "_.+-".indexOf(src.charAt(pos)) >= 0)) {
                pos++;
            }
        } else {
            pos++;
        }
        return src.substring(start, pos);
    }

    private void expect(String token) {
        String t = next();
        if (!token.equals(t)) {
            throw new IllegalArgumentException("expected " + token + " at " + pos + " but got " + t);
        }
    }

    private void skipType() {
        String t = next();
        if ("[".equals(t)) {
            skipType();
            expect("]");
        }
        if ("!".equals(peek())) {
            next();
        }
    }

    private Object value() {
        String t = next();
        if (t.equals("$")) {
            return new Var(next());
        }
        if (t.equals("[")) {
            List<Object> list = new ArrayList<>();
            while (!"]".equals(peek())) {
                list.add(value());
            }
            next();
            return list;
        }
        if (t.equals("{")) {
            Map<String, Object> map = new LinkedHashMap<>();
            while (!"}".equals(peek())) {
                String key = next();
                expect(":");
                map.put(key, value());
            }
            next();
            return map;
        }
        if (t.startsWith("\"")) {
            return t.substring(1);
        }
        if (t.equals("true") || t.equals("false")) {
            return Boolean.valueOf(t);
        }
        if (t.equals("null")) {
            return null;
        }
        char c = t.charAt(0);
        if (Character.isDigit(c) || c == '-') {
            return t.contains(".") || t.contains("e") || t.contains("E") ? (Object) Double.valueOf(t) : (Object) Long.valueOf(t);
        }
        return t; // enum value
    }

    private Map<String, Object> arguments() {
        Map<String, Object> args = new LinkedHashMap<>();
        if ("(".equals(peek())) {
            next();
            while (!")".equals(peek())) {
                String name = next();
                expect(":");
                args.put(name, value());
            }
            next();
        }
        return args;
    }

    private void directives(Sel sel) {
        while ("@".equals(peek())) {
            next();
            String name = next();
            sel.directives.add(new java.util.AbstractMap.SimpleEntry<>(name, arguments()));
        }
    }

    private List<Sel> selectionSet() {
        expect("{");
        List<Sel> list = new ArrayList<>();
        while (!"}".equals(peek())) {
            Sel sel = new Sel();
            String t = next();
            if (t.equals("...")) {
                if ("on".equals(peek())) {
                    next();
                    sel.typeCondition = next();
                } else if (!"{".equals(peek()) && !"@".equals(peek())) {
                    sel.spread = next();
                }
                directives(sel);
                if ("{".equals(peek())) {
                    sel.selections = selectionSet();
                }
            } else {
                sel.name = t;
                if (":".equals(peek())) {
                    next();
                    sel.alias = t;
                    sel.name = next();
                }
                sel.args = arguments();
                directives(sel);
                if ("{".equals(peek())) {
                    sel.selections = selectionSet();
                }
            }
            list.add(sel);
        }
        next();
        return list;
    }

    // ---- execution ----

    Operation operation(String name) {
        for (Operation op : operations) {
            if (name == null || name.equals(op.name)) {
                return op;
            }
        }
        // Unlike the GraphQL specification, which requires an error in both cases, an operation
        // name that matches nothing falls back to the first operation, and a null name picks the
        // first operation even when the document holds several.
        return operations.isEmpty() ? null : operations.get(0);
    }

    /** Runs one operation; fills "data" and, where a resolver fails, "errors". */
    static Map<String, Object> run(String document, String operationName, Map<String, Object> variables,
                                   Resolver resolver, Map<String, String> hiddenNames) {
        Map<String, Object> response = new LinkedHashMap<>();
        GraphQl doc = new GraphQl(document);
        Operation op = doc.operation(operationName);
        Map<String, Object> vars = new LinkedHashMap<>(op.defaults);
        if (variables != null) {
            vars.putAll(variables);
        }
        Exec exec = new Exec(doc, vars, resolver, hiddenNames);
        Map<String, Object> root = new LinkedHashMap<>();
        root.put("__typename", "mutation".equals(op.kind) ? "Mutation" : "Query");
        // the operation's variables, for a field whose argument the app sends empty (Data.listed)
        root.put("variables", vars);
        try {
            response.put("data", exec.complete(root, op.selections));
        } catch (Failure failure) {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("message", failure.getMessage());
            error.put("status", failure.status);
            error.put("error", failure.body());
            List<Object> errors = new ArrayList<>();
            errors.add(error);
            // Any Failure thrown by a resolver drops the whole data tree, so the answer is "data":
            // null with one error. GraphQL execution instead nulls the failing field, lets the
            // null reach only its nearest nullable parent, and keeps the other results and any
            // further errors.
            response.put("data", null);
            response.put("errors", errors);
        }
        return response;
    }

    private static final class Exec {
        final GraphQl doc;
        final Map<String, Object> vars;
        final Resolver resolver;
        final Map<String, String> hiddenNames;

        Exec(GraphQl doc, Map<String, Object> vars, Resolver resolver, Map<String, String> hiddenNames) {
            this.doc = doc;
            this.vars = vars;
            this.resolver = resolver;
            this.hiddenNames = hiddenNames;
        }

        Object eval(Object v) {
            if (v instanceof Var) {
                String name = ((Var) v).name;
                // a variable whose key the app sends hidden (empty) arrives under ""
                return vars.containsKey(name) ? vars.get(name) : vars.get("");
            }
            if (v instanceof List) {
                List<Object> out = new ArrayList<>();
                for (Object o : (List<?>) v) {
                    out.add(eval(o));
                }
                return out;
            }
            if (v instanceof Map) {
                Map<String, Object> out = new LinkedHashMap<>();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    out.put((String) e.getKey(), eval(e.getValue()));
                }
                return out;
            }
            return v;
        }

        boolean included(Sel sel) {
            for (Map.Entry<String, Map<String, Object>> d : sel.directives) {
                Object cond = eval(d.getValue().get("if"));
                // A directive without "if" counts as false here, so @include drops the selection
                // and @skip keeps it. The GraphQL specification makes "if" a required argument and
                // rejects such a document before it runs.
                boolean on = Boolean.TRUE.equals(cond);
                if (d.getKey().equals("include") && !on || d.getKey().equals("skip") && on) {
                    return false;
                }
            }
            return true;
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> complete(Object value, List<Sel> selections) {
            Map<String, Object> obj = (Map<String, Object>) value;
            Map<String, Object> out = new LinkedHashMap<>();
            String type = (String) obj.get("__typename");
            for (Sel sel : selections) {
                if (!included(sel)) {
                    continue;
                }
                if (sel.name == null) {
                    Sel frag = sel.spread != null ? doc.fragments.get(sel.spread) : sel;
                    // A spread naming an undefined fragment is silently skipped, where GraphQL
                    // validation rejects the whole document.
                    if (frag != null && Data.isA(type, frag.typeCondition) && included(frag)) {
                        // When a fragment and the enclosing set share a response key, the later
                        // value replaces the earlier one. The GraphQL specification merges the
                        // sub-selections of fields with the same response key.
                        out.putAll(complete(obj, frag.selections));
                    }
                    continue;
                }
                String key = sel.alias != null ? sel.alias : sel.name;
                if (sel.name.equals("__typename")) {
                    out.put(key, type);
                    continue;
                }
                Map<String, Object> args = new LinkedHashMap<>();
                for (Map.Entry<String, Object> a : sel.args.entrySet()) {
                    args.put(a.getKey(), eval(a.getValue()));
                }
                // A repeated field or alias is resolved again and overwrites its earlier entry,
                // rather than having its selections merged as the GraphQL specification requires.
                out.put(key, shape(resolver.field(obj, sel.name, args), sel.selections));
            }
            // a field the app reads under a hidden (empty) name is sent under that name too
            String hidden = hiddenNames.getOrDefault(type, "id");
            if (out.containsKey(hidden)) {
                out.put("", out.get(hidden));
            }
            return out;
        }

        Object shape(Object value, List<Sel> selections) {
            if (value == null) {
                return null;
            }
            if (value instanceof Collection) {
                List<Object> list = new ArrayList<>();
                for (Object o : (Collection<?>) value) {
                    list.add(shape(o, selections));
                }
                return list;
            }
            if (selections != null) {
                return complete(value, selections);
            }
            return Data.scalar(value);
        }
    }
}
