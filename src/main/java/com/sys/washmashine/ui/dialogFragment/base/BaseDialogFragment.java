package com.sys.washmashine.ui.dialogFragment.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.sys.washmashine.R;
import com.sys.washmashine.utils.DialogManager;

import java.util.List;

/**
 * Base of the app's dialogs: inflates getLayoutId() and fills it from the DialogParams that
 * DialogManager hands over. Views found by id: titleTV (title), contentTV (content), inputET (an
 * input with the hint; its text goes to the right button), itemsLayout (one row per item, a tap
 * passes the item and its index to the item callback), btn_cancel (left button) and dialog_button
 * (right button). Each button closes the dialog after its callback.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /** Button of a DialogManager.DialogBuilder dialog; datas are what the dialog passes on. */
    public interface ButtonClickListener {
        void onClick(Object... datas);
    }

    /** Button of a pay dialog; param[0] is the chosen pay type. */
    public interface OnButtonClickListener {
        void onClick(Object... param);
    }

    protected DialogManager.DialogParams params = new DialogManager.DialogParams();

    public abstract int getLayoutId();

    public void initDialog() {
    }

    /** false: no title and no frame around the layout. */
    public boolean useDefaultStyle() {
        return true;
    }

    public Window getDialogWindow() {
        return getDialog().getWindow();
    }

    public void setParams(DialogManager.DialogParams params) {
        if (params != null) this.params = params;
    }

    public DialogManager.DialogParams getParams() {
        return params;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(useDefaultStyle() ? STYLE_NO_TITLE : STYLE_NO_FRAME, 0);
        setCancelable(params.cancelable);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setText(view, R.id.titleTV, params.title);
        setText(view, R.id.contentTV, params.content);
        final EditText input = view.findViewById(R.id.inputET);
        if (input != null && params.editTextHint != null) input.setHint(params.editTextHint);
        ViewGroup itemsLayout = view.findViewById(R.id.itemsLayout);
        if (itemsLayout != null) fillItems(itemsLayout);
        TextView left = view.findViewById(R.id.btn_cancel);
        if (left != null) {
            if (params.leftButtonText != null) left.setText(params.leftButtonText);
            left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissAllowingStateLoss();
                    if (params.leftClickListener != null) params.leftClickListener.onClick();
                }
            });
        }
        TextView right = view.findViewById(R.id.dialog_button);
        if (right != null) {
            if (params.rightButtonText != null) right.setText(params.rightButtonText);
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissAllowingStateLoss();
                    if (params.rightClickListener == null) return;
                    if (input != null) params.rightClickListener.onClick(input.getText().toString());
                    else params.rightClickListener.onClick();
                }
            });
        }
        if (getDialog() != null) initDialog();
    }

    private static void setText(View root, int id, CharSequence text) {
        TextView view = root.findViewById(id);
        if (view == null) return;
        if (TextUtils.isEmpty(text)) view.setVisibility(View.GONE);
        else view.setText(text);
    }

    /** The rows: dataList when set (typed items), else the item texts. */
    protected List<?> choices() {
        return params.dataList != null ? params.dataList : params.items;
    }

    /** The text of a row; the typed dialogs show a field of their item. */
    protected CharSequence labelOf(Object item, int index) {
        List<String> descriptions = params.descriptions;
        String label = String.valueOf(item);
        return descriptions != null && index < descriptions.size() ? label + "  " + descriptions.get(index) : label;
    }

    private void fillItems(ViewGroup itemsLayout) {
        List<?> choices = choices();
        if (choices == null) return;
        for (int i = 0; i < choices.size(); i++) {
            final Object item = choices.get(i);
            final int index = i;
            TextView row = (TextView) LayoutInflater.from(itemsLayout.getContext()).inflate(R.layout.item_dialog_choice, itemsLayout, false);
            row.setText(labelOf(item, i));
            row.setSelected(i == params.selectedIndex);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissAllowingStateLoss();
                    if (params.itemCallback != null) params.itemCallback.onClick(item, index);
                    else if (params.leftClickListener != null) params.leftClickListener.onClick(item, index);
                }
            });
            itemsLayout.addView(row);
        }
    }

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, getClass().getSimpleName());
    }

    public void open(FragmentManager fragmentManager) {
        showDialog(fragmentManager);
    }

    public void display(FragmentManager fragmentManager) {
        showDialog(fragmentManager);
    }

    public void present(FragmentManager fragmentManager) {
        showDialog(fragmentManager);
    }
}
