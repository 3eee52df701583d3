/*
 * An object that writes its own fields to an input field writer.
 */
package app.databinding;

import java.io.IOException;

public interface Marshallable {

  void marshal(InputFieldWriter writer) throws IOException;
}
