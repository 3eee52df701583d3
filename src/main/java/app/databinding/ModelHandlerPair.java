/*
 * Observable container for a model and its handler, both set at construction; subclasses may
 * reassign the protected fields.
 */
package app.databinding;

public class ModelHandlerPair<M, H> extends BaseObservable {
    protected M model;
    protected H handler;

    public ModelHandlerPair(M model, H handler) {
        this.model = model;
        this.handler = handler;
    }


    public M getModel() {
        return model;
    }

    public H getHandler() {
        return handler;
    }


}
