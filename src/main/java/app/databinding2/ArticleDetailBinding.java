package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;

public class ArticleDetailBinding extends ArticleLayoutBinding {

    /**
     * Uses the same slots as ArticleSummaryBinding: 1 view3, 2 image, 3 heading, and 0 the
     * CardView root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final CardView mboundView0;

    static {
        viewIds.put(R.id.view3, 1);
        viewIds.put(R.id.articleImageView, 2);
        viewIds.put(R.id.articleHeadingTextView, 3);
    }

    public ArticleDetailBinding(b.k.d_2 bindingComponent, View root) {
        // 4 is the top slot, 3, plus the root.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, viewIds));
    }

    // bindings holds the root view at index 0 and the views keyed in viewIds
    private ArticleDetailBinding(b.k.d_2 bindingComponent, View root, Object[] bindings) {
        // Passes slots 3, 2 and 1 to match the heading, image and layout parameters.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
        );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(b.k.a.a_2.dataBinding, this);
        // This is the last step, after both tags are handled.
        markDirty();
    }

    @Override
    public void a() {
        synchronized(this) {
            // Read and reset in one locked block, so no markDirty() write can fall between them.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean c() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        d();
    }
}
