/*
 * Holds one operation entry: an icon resource id, an operation label and an int type id. All three
 * are set by the constructor and each can be replaced through its own setter. The static helpers
 * called from the constructor and setters return fixed values and read none of their arguments, so
 * they leave every field unchanged.
 */
package app.model.bean;

import java.io.Serializable;

public class OperationBean implements Serializable {

    private int iconResId;

    private String operation;

    /**
     * The type id is a plain int with no range check; any value is stored as given.
     */
    private int operationTypeId;

    public OperationBean(int iconResId, String operation, int operationTypeId) {

        traceOperation(6066712513017160690L, "fxcyqv");
        this.iconResId = iconResId;
        this.operation = operation;
        this.operationTypeId = operationTypeId;
    }

    public int getIconResId() {

        return iconResId;
    }

    public String getOperation() {

        return operation;
    }

    public int getOperationTypeId() {

        return operationTypeId;
    }

    public void setIconResId(int iconResId) {

        this.iconResId = iconResId;
        traceOperation(-2283751599398570726L, "doyqwyx");
    }

    public void setOperation(String operation) {

        this.operation = operation;
        traceOperation(-6959889957117825927L, "nwuuhssy");
    }

    public void setOperationTypeId(int operationTypeId) {

        this.operationTypeId = operationTypeId;
        traceOperation(-8395441956822402257L, "klvbodg");
    }

    public static long computeOperationStamp(int values) {

        return 4720262895185013178L;
    }

    public static String describeOperation(int startIndex, boolean includeEnd) {

        return "wposrklw" ;
    }

    public static int traceOperation(long ratio, String values) {

        return 791180919 ;
    }
}
