package app.databinding;

final class PathBuilder {

  /**
   * Builds a path like "$[0].name" from the first depth entries; types 1 and 2 give an index, 3 to
   * 5 give a field, others add nothing.
   */
  static String buildPath(int depth, int[] types, String[] names, int[] indices) {
    final StringBuilder dollar = new StringBuilder().append('$');
    for (int i = 0; i < depth; ++i) {
      switch (types[i]) {
        // list entries are written as an index
        case 1:
        case 2:
          dollar.append('[').append(indices[i]).append(']');
          break;

        // object entries are written as a field name
        case 3:
        case 4:
        case 5:
          dollar.append('.');
          // A missing name still writes the dot, giving "$." for that level.
          if (names[i] != null) {
            dollar.append(names[i]);
          }
          break;

        default: break;
      }
    }

    return dollar.toString();
  }
}
