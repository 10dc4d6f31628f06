package com.i.scanner.scanResult.faq;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.Nullable;

import com.i.scanner.R;

import java.util.ArrayList;
import java.util.List;

public class FaqProvider {
    /**
     * Access the list of {@link FaqItem}s for display in the UI.
     *
     * @param context An Android context for accessing string resources.
     * @return list of faq items, or null if the context is null
     */
    public static List<FaqItem> getFaqItems(@Nullable Context context) {
        // Returns null, not an empty list, so callers must check before use.
        if (context == null) {
            return null;
        }

        Resources r = context.getResources();
        List<FaqItem> items = new ArrayList<>();

        // Items appear in the order added, so id 4 is shown first and ids 1 to 3 follow; the
        // numbering does not set display order.
        items.add(new FaqItem(
                r.getString(R.string.question_id_4),
                r.getString(R.string.answer_id_4)));

        items.add(new FaqItem(
                r.getString(R.string.question_id_1),
                r.getString(R.string.answer_id_1)));

        items.add(new FaqItem(
                r.getString(R.string.question_id_2),
                r.getString(R.string.answer_id_2)));

        items.add(new FaqItem(
                r.getString(R.string.question_id_3),
                r.getString(R.string.answer_id_3)));


        return items;
    }
}
