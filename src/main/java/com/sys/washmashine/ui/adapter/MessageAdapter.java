/*
 * Shows a paged list of Message records plus a footer row, built on the LoadMoreRecyclerAdapter
 * base class. Message rows render the time, the title and the content formatted as HTML. A tap
 * hands the row's message to the listener registered through setOnMessageClickListener. The footer
 * row shows only its layout and binds nothing.
 */
package com.sys.washmashine.ui.adapter;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sys.washmashine.R;
import com.sys.washmashine.bean.database.Message;
import com.sys.washmashine.ui.adapter.base.LoadMoreRecyclerAdapter;

public class MessageAdapter extends LoadMoreRecyclerAdapter {

    public interface OnMessageClickListener{
        void onMessageClick(Message message);
    }

    class FooterViewHolder extends ViewHolder{

        public FooterViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The footer row has no data to show, so binding leaves its layout unchanged.
         */
        @Override
        public void bind(Object item) {

        }
    }

    class MessageViewHolder extends ViewHolder {
        @BindView(R.id.timeTV)
        TextView timeTV;
        @BindView(R.id.titleTV)
        TextView titleTV;
        @BindView(R.id.contentTV)
        TextView contentTV;

        public MessageViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(Object item) {
            Message message = (Message) item;
            timeTV.setText(message.getPublishTime());
            titleTV.setText(message.getTitle());
            // From API 24 the flags overload of fromHtml is used, where 0 selects legacy mode;
            // older releases only have the single-argument form.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                contentTV.setText(Html.fromHtml(message.getContent(), 0));
            }else{
                contentTV.setText(Html.fromHtml(message.getContent()));
            }
        }

        @OnClick(R.id.messageDetailLayout)
        public void onViewClicked() {
            // Taps made before a listener is set are ignored.
            if(listener != null){
                listener.onMessageClick((Message) getBoundItem());
            }
        }
    }

    /**
     * Read at click time, so a listener set after rows are bound still receives their clicks.
     */
    private OnMessageClickListener listener;

    public MessageAdapter() {
        super(R.layout.item_message, R.layout.item_footer);
    }

    public void setOnMessageClickListener(OnMessageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder createFooterViewHolder(View view) {
        return new FooterViewHolder(view);
    }

    @Override
    public ViewHolder createItemViewHolder(View view) {
        return new MessageViewHolder(view);
    }
}
