/*
 * Wraps an item with a link to a parent holder, so holders form chains that run from child to
 * parent.
 */
package app.util3;

public class ParentLinkedHolder<T> {
    public T item;
    public ParentLinkedHolder<T> parent;


    public ParentLinkedHolder(T item) {
        this.item = item;
    }

    /**
     * Replaces any existing parent link, then returns this so calls can be chained.
     */
    public ParentLinkedHolder<T> setParent(ParentLinkedHolder<T> parentLinkedHolder) {
        this.parent = parentLinkedHolder;
        return this;
    }

    /**
     * Returns the former parent, which may be null, after clearing the link.
     */
    public ParentLinkedHolder<T> detachParent() {
        ParentLinkedHolder<T> res = this.parent;
        this.parent = null;
        return res;
    }

    @Override
    public String toString() {
        // Prints the whole chain, because each parent's toString is called in turn.
        return "ParentLinkedHolder{" +
                "item=" + item +
                ", parentLinkedHolder=" + parent +
                '}';
    }
}
