package app.databinding;

/**
 * An interface describing an object which has a {@link Marshallable}.
 */
public interface HasMarshaller {

	/**
	 * Get the {@link Marshallable}
	 *
	 * @return {@link Marshallable}
	 */
	Marshallable marshaller();
}
