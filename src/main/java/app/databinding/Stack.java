package app.databinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple implementation of a stack data structure.
 */
public class Stack<E> {

    /** The underlying list used to implement the stack. */
    private List<E> items = new ArrayList<>();

    /**
     * Pushes an item onto the stack.
     *
     * @param item the item to be pushed onto the stack.
     */
    public void push(E item) {
        // Nulls are accepted and popped back like any other item.
        items.add(item);
    }

    /**
     * Pops an item from the stack.
     *
     * @return the item popped from the stack.
     * @throws IllegalStateException if the stack is empty.
     */
    public E pop() {
        if (isEmpty()) {
            throw new IllegalStateException("Stack is empty.");
        } else {
            // The end of the list is the top, so removing there shifts no other elements.
            return items.remove(items.size() - 1);
        }
    }

    /**
     * Checks if the stack is empty.
     *
     * @return {@code true} if the stack is empty, {@code false} otherwise.
     */
    public boolean isEmpty() {
        return items.isEmpty();
    }

}
