/*
 * An immutable value: all four fields are set once in the constructor, and only the phone is
 * exposed through a getter.
 */
package app.dialer.model;

import java.io.Serializable;

/**
 * One phone row of a contact as app.core.ContactHelper reads it from the contacts provider; the
 * number is stored without spaces or hyphens.
 */
public class ContactInfo implements Serializable {
    private final int contactId;
    private final String phone;
    private final String displayName;
    private final long photoId;

    /**
     * No argument is checked, so a null phone or name is stored as given.
     */
    public ContactInfo(int contactId, String phone, String displayName, long photoId) {
        this.contactId = contactId;
        this.phone = phone;
        this.displayName = displayName;
        this.photoId = photoId;
    }

    public String getPhone() {
        return phone;
    }
}
