package app.databinding;

import java.util.Collections;
import java.util.Map;

/**
 * <p>A GraphQL operation: the query document, variables and operation name sent to the server,
 * and the mapper that reads the response into {@link OperationData}.</p>
 *
 * @param <D> Operation data type
 * @param <T> The wrapper of Response from Server
 * @param <V> Operation variables type
 */
public interface GraphQLOperation<D extends GraphQLOperation.OperationData, T, V extends GraphQLOperation.EmptyVariables> {

    /**
     * The GraphQL query string to execute on the server
     */
    String queryDocument();

    /**
     * The variables to fill in parts of the query
     */
    V variables();

    /**
     * @return ResponseMapper used to organise response data into the operation data class
     */
    ResponseMapper<D> responseFieldMapper();

    /**
     * wrap data to the wrapper class
     */
    T wrapData(D data);

    /**
     * A string which identifies this operation.
     */
    String operationId();

    /**
     * The name of this operation.
     */
    Named name();

    /**
     * Response data that can write itself back out through a marshaller.
     */
    interface OperationData {
        WritableObject marshaller();
    }

    interface Data extends OperationData {
    }

    interface ResultData extends OperationData {
    }

    /**
     * Variables holder without any values; subclasses can supply their own values.
     */
    public class EmptyVariables {

        protected EmptyVariables() {
        }

        /**
         * Always empty, so operations without variables send no variable values.
         */
        public Map<String, Object> valueMap() {
            return Collections.emptyMap();
        }

        public Marshallable marshaller() {
            // Writes nothing, matching the empty value map.
            return new Marshallable() {
                @Override
                public void marshal(InputFieldWriter writer) {
                }
            };
        }
    }

    /**
     * The shared <code>EmptyVariables</code> instance
     */
    public static final EmptyVariables EMPTY = new EmptyVariables();

    Variables EMPTY_VARIABLES = new Variables();

    /**
     * Base of the variables of operations that take some.
     */
    public class Variables extends EmptyVariables {
    }
}
