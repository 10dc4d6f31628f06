/*
 * Binds FaqItem question and answer pairs to faq_list_item rows, and lets each row's answer expand
 * or collapse. Expansion goes through the shared expandAnimator. Each bind calls applyState for
 * the row's position, and a tap calls toggle. animationListener reacts to each open or close by
 * rotating the forward arrow and showing or hiding the middle line. FAQActivity uses the same two
 * public fields to open an answer from code.
 */
package com.i.scanner.scanResult.faq;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.i.scanner.R;
import com.i.scanner.scanResult.faq.animation.ItemVisibilityAnimator;
import com.bribeza.base.widget.baserecyclerview.BaseRecyclerAdapter;
import com.bribeza.base.widget.baserecyclerview.BaseViewHolder;

public class FaqAdapter extends BaseRecyclerAdapter<FaqItem> {
    private int selectedPosition;

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public FaqAdapter(Activity context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The instanceof test also rejects null, so the explicit null check adds nothing.
        if (holder == null || !(holder instanceof FaqViewHolder)) {
            return;
        }
        FaqItem item = getItem(position);
        if (item == null || !(item instanceof FaqItem)) {
            return;
        }
        final FaqViewHolder faqHolder = (FaqViewHolder) holder;
        faqHolder.questionView.setText(dataList.get(position).getQuestion());
        faqHolder.answerView.setText(dataList.get(position).getAnswer());
        // Called on every bind, because a recycled holder may still show the state of another
        // position.
        expandAnimator.applyState(faqHolder, position);

        // The listener is replaced on each bind, so it captures the current holder. Exceptions
        // from toggle are printed and swallowed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    expandAnimator.toggle(faqHolder, animationListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent supplies only layout params, and RecyclerView adds the
        // view itself.
        View layoutView = inflater.inflate(R.layout.faq_list_item, parent, false);
        if (layoutView == null) {
            return null;
        }
        layoutView.setTag(parent);
        FaqViewHolder holder = new FaqViewHolder(layoutView, parent);
        return holder;
    }

    /**
     * Exposes answerView to the animator as the part that expands and collapses.
     */
    public class FaqViewHolder extends BaseViewHolder implements ItemVisibilityAnimator.ExpandableHolder {
        public ViewGroup parent;
        TextView questionView;
        TextView answerView;
        ImageView forwardIcon;
        View midLine;

        public FaqViewHolder(View itemView, ViewGroup parent) {
            super(itemView, parent);
            this.parent = parent;
            this.questionView = itemView.findViewById(R.id.tv_faq_question);
            this.answerView = itemView.findViewById(R.id.tv_faq_answer);
            forwardIcon = itemView.findViewById(R.id.iv_faq_forward);
            midLine = itemView.findViewById(R.id.iv_mid_line);
        }

        @Override
        public View getExpandableView() {
            return answerView;
        }
    }

    /**
     * A single instance is shared by all rows of this adapter and by FAQActivity.
     */
    public ItemVisibilityAnimator.SelectionTracker<FaqViewHolder> expandAnimator = new ItemVisibilityAnimator.SelectionTracker<>();

    /**
     * Open sets the arrow to 90 degrees and makes midLine VISIBLE. Closed sets it back to 0 and
     * makes midLine GONE, so it takes no space.
     */
    public ItemVisibilityAnimator.VisibilityListener<FaqViewHolder> animationListener = new ItemVisibilityAnimator.VisibilityListener<FaqViewHolder>() {

        @Override
        public void onVisibilityChanged(FaqViewHolder holder, boolean isOpen) {
            if (!(holder instanceof FaqViewHolder)) {
                return;
            }
            if (isOpen) {
                FaqViewHolder faqHolder = (FaqViewHolder) holder;
                faqHolder.forwardIcon.setRotation(90);
                faqHolder.midLine.setVisibility(View.VISIBLE);
            } else {
                FaqViewHolder faqHolder = (FaqViewHolder) holder;
                faqHolder.forwardIcon.setRotation(0);
                faqHolder.midLine.setVisibility(View.GONE);
            }
        }

    };


}
