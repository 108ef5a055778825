/*
 * A stand-in for mabbas007.tagsedittext.TagsEditText, because no version of that library is served
 * here. It is an auto-complete field whose text is a list of tags: a tag is ended by a comma (a
 * suggestion picked from the drop-down is ended so at once), and the text after the last comma is
 * the tag being typed. Each time the list of ended tags changes, the tags listener gets the whole
 * list, in order. It has only the members the app calls.
 */
package mabbas007.tagsedittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.MultiAutoCompleteTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TagsEditText extends MultiAutoCompleteTextView {

    /**
     * Receives the ended tags, in order, each time they change.
     */
    public interface TagsEditListener {
        void onTagsChanged(Collection<String> tags);
    }

    private TagsEditListener tagsListener;
    private List<String> tags = new ArrayList<>();

    public TagsEditText(Context context) {
        this(context, null);
    }

    public TagsEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.autoCompleteTextViewStyle);
    }

    public TagsEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTokenizer(new CommaTokenizer());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                List<String> newTags = parseTags(s.toString());
                if (!newTags.equals(tags)) {
                    tags = newTags;
                    if (tagsListener != null) {
                        tagsListener.onTagsChanged(new ArrayList<>(tags));
                    }
                }
            }
        });
    }

    public void setTagsListener(TagsEditListener tagsListener) {
        this.tagsListener = tagsListener;
    }

    private static List<String> parseTags(String text) {
        List<String> result = new ArrayList<>();
        int end = text.lastIndexOf(',');
        if (end < 0) {
            return result;
        }
        for (String part : text.substring(0, end).split(",")) {
            String tag = part.trim();
            if (!tag.isEmpty()) {
                result.add(tag);
            }
        }
        return result;
    }
}
