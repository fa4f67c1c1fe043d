/*
 * Lists Question items using the item_question layout, one text row per item showing the question
 * text.
 */
package com.sys.washmashine.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sys.washmashine.R;
import com.sys.washmashine.bean.common.Question;
import com.sys.washmashine.ui.adapter.base.BaseRecyclerAdapter;

public class QuestionAdapter extends BaseRecyclerAdapter<Question> {

    public QuestionAdapter() {
        super(R.layout.item_question);
    }

    @Override
    public BaseRecyclerAdapter<Question>.ViewHolder createItemViewHolder(View view) {
        return new QuestionHolder(view);
    }

    class QuestionHolder extends BaseRecyclerAdapter<Question>.ViewHolder {
        @BindView(R.id.questionTV)
        TextView questionTV;

        public QuestionHolder(View view) {
            super(view);
        }

        public void bindQuestion(Question question) {
            questionTV.setText(question.getQuestion());
        }

        @Override
        public void bind(Question item) {
            // Delegates to bindQuestion, which sets only the question text.
            bindQuestion((Question) item);
        }
    }
}
