/*
 * Mutable holder for one object, null by default; getItemAt ignores its index and returns null.
 */
package app.holder;

public class ValueHolder {
    private Object value;

    public ValueHolder() {
        this(null);
    }

    public Object getValue() {
        return this.value;
    }

    public void setValue(Object obj) {
        this.value = obj;
    }

    public ValueHolder(Object obj) {
        this.value = obj;
    }

    public Object getItemAt(int pos) {
        return null;
    }
}
