/*
 * Shows the FAQ list. onCreate builds the views, then FaqProvider loads the items on an executor
 * thread and hands them back to the UI thread. There the loading view is hidden and the adapter is
 * filled. After the list has laid out, one answer named by the EXTRA_OPEN_ANSWER extra may be
 * expanded. faqItems is written on the pool thread and read on the UI thread only after
 * runOnUiThread. Tapping the feedback row logs click_feedback and opens FeedbackActivity.
 */
package com.i.scanner.scanResult.faq;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.i.scanner.R;
import com.i.scanner.base.report.ReportUtils;
import com.i.scanner.drawer.feedback.FeedbackActivity;
import com.i.scanner.ui.ToolbarCommonActivity;
import com.bribeza.base.util.ExecutorUtil;

import java.util.ArrayList;
import java.util.List;

public class FAQActivity extends ToolbarCommonActivity {
    public static String EXTRA_OPEN_ANSWER = "open_answer";
    private View loadingView = null;
    private RecyclerView recyclerView = null;
    private FaqAdapter adapter = null;
    private ConstraintLayout feedbackLayout = null;
    private List<FaqItem> faqItems = new ArrayList<>();

    /**
     * FaqProvider runs on a pool thread. The result is applied on the UI thread.
     */
    private void loadInBackground() {
        ExecutorUtil.getExecutor().execute(this::loadFaqItems);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        initViews();
        // initViews must run first, because onFaqLoaded uses loadingView, recyclerView and
        // adapter.
        loadInBackground();
    }

    private void initViews() {
        setTitle("FAQ");
        feedbackLayout = findViewById(R.id.cl_feed_back);
        loadingView = findViewById(R.id.wl_loading);
        recyclerView = (RecyclerView) findViewById(R.id.recyler_fqa_list);
        // A staggered grid with one vertical span behaves as a single-column list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        adapter = new FaqAdapter(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        feedbackLayout.setOnClickListener(this::onFeedbackClick);
    }

    private void openRequestedAnswer() {
        // With no child views laid out yet, there is no row to expand.
        if (recyclerView.getChildCount() == 0) {
            return;
        }
        String extra = getIntent().getStringExtra(EXTRA_OPEN_ANSWER);
        if (extra == null) {
            return;
        }
        int position = -1;
        // The extra must be a substring of the literal, not the other way round. So "WiF" also
        // selects position 2, while "faq_history_price" must match exactly. A value that matches
        // nothing leaves position at -1, and nothing is expanded.
        if ("Food".contains(extra) || "Product".contains(extra)) {
            position = 3;
        } else if ("Website".contains(extra)) {
            position = 1;
        } else if ("WiFi".contains(extra)) {
            position = 2;
        } else if (extra.equals("faq_history_price")) {
            position = 0;
        }
        if (position != -1) {
            // getChildAt takes an index among the child views currently attached, not an adapter
            // position.
            FaqAdapter.FaqViewHolder holder =
                    (FaqAdapter.FaqViewHolder) recyclerView.getChildViewHolder(recyclerView.getChildAt(position));
            // Uses the adapter's own tracker and listener, so the arrow and divider change just as
            // they do on a tap.
            adapter.expandAnimator.toggle(holder, adapter.animationListener);
        }
    }

    private void onFeedbackClick(View v) {
        ReportUtils.INSTANCE.logEvent(FAQActivity.this, "click_feedback", new Bundle());
        FeedbackActivity.Companion.start(FAQActivity.this, null);
    }

    private void loadFaqItems() {
        faqItems = FaqProvider.getFaqItems(this);
        runOnUiThread(this::onFaqLoaded);
    }

    private void onFaqLoaded() {
        // 页面已关闭时不再更新
        if (isFinishing()) {
            return;
        }
        // The loading view is swapped for the list only the first time a result arrives.
        if (loadingView.getVisibility() == View.VISIBLE) {
            FAQActivity.this.loadingView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        adapter.setData(faqItems);
        adapter.notifyDataSetChanged();
        // post defers the call until after the layout pass, so the child views that
        // openRequestedAnswer reads exist.
        recyclerView.post(this::onListPosted);
    }

    private void onListPosted() {
        openRequestedAnswer();
    }
}
