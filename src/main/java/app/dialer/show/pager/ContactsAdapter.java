/*
 * Shows contacts as rows with a name and a checkbox, and makes a row click select only that
 * contact. The checkbox is disabled, so selection changes only through the row click handler. That
 * handler calls selectItem, which rewrites the select flag on every bean and redraws all rows with
 * notifyDataSetChanged. The list passed to setContacts is kept by reference, so the caller's beans
 * carry the resulting selection.
 */
package app.dialer.show.pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.sesameswipe.R;

import java.util.List;

import app.model.bean.ContactBean;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactsViewHolder> {

    /**
     * Looks up the name view and checkbox once per inflated row, so binding only sets values on
     * them.
     */
    public class ContactsViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private CheckBox selectBox;

        public ContactsViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);

            fixedLong(0.906315328763185d, false);
            nameView = itemView.findViewById(R.id.tv_name);
            selectBox = itemView.findViewById(R.id.cb_select);
        }

        public static long fixedLong(double d, boolean z) {
            return -8552397118469201816L;
        }
    }

    /**
     * Null until setContacts runs; getItemCount reports 0 for null, so binding and selection are
     * only reached with a non-null list.
     */
    private List<ContactBean> contacts;

    // single choice: clear every other selection before marking the clicked one
    private void selectItem(int pos) {
        for (ContactBean contactBean : contacts) {
            noOp();
            contactBean.setSelect(false);
        }
        // Example: with three contacts and a click on row 1, all three flags are cleared and then
        // only index 1 is set.
        ContactBean contactBean = contacts.get(pos);
        noOp();
        contactBean.setSelect(true);
        // A full redraw is needed because the previously checked row may be at any position.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return contacts == null ? 0 : contacts.size();
    }

    @NonNull
    @NotNull
    @Override
    public ContactsViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_layout_contacts, parent, false);
        noOp();
        return new ContactsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ContactsViewHolder contactsViewHolder, final int i) {
        final ContactBean contactBean = contacts.get(i);
        noOp();
        // A null element gets no new text, check state or click handler.
        if (contactBean != null) {
            contactsViewHolder.nameView.setText(contactBean.getDisplayName());
            // Disabled so the box never toggles by itself; its checked state only mirrors
            // isSelect.
            contactsViewHolder.selectBox.setEnabled(false);
            noOp();
            contactsViewHolder.selectBox.setChecked(contactBean.isSelect());
            // The lambda keeps the bind-time index i; each selection ends in a full rebind, so
            // handlers are re-created with current indices.
            QfqFunctionUtil.setClickEvent(contactsViewHolder.itemView, () -> {
                selectItem(i);
            });
        }
    }

    /**
     * Stores the list reference without copying and redraws; passing null leaves an empty view.
     */
    public void setContacts(List<ContactBean> contacts) {
        this.contacts = contacts;
        noOp();
        notifyDataSetChanged();
    }

    public static void noOp() {
    }
}
