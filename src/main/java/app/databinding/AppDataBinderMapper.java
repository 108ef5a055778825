/*
 * Maps Android layout resource ids to data binding classes for the app's layouts. getDataBinder
 * turns a layout id into a small internal constant through the static INTERNAL_LAYOUT_ID_LOOKUP
 * table. It then checks that the root view carries the expected "layout/<name>_0" tag and
 * constructs the matching binding with the given DataBindingComponent. The table is filled once in
 * a static initializer and only read afterwards, so the constants, the table entries and the
 * switch cases must stay in step. The other overrides report no multi-view bindings, no tag lookup
 * and no variable names, and collectDependencies adds the library's base adapters mapper.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;

import app.helpers.AnimatedImageLoader;
import app.databinding2.AddressItemBinding;
import app.databinding2.ArticleCardBinding;
import app.databinding2.CarColumnsBinding;
import app.databinding2.CarWishlistBinding;
import app.databinding2.CarSpecsBinding;
import app.databinding2.DocumentItemBinding;
import app.databinding2.CarRelativeBinding;
import app.databinding2.SameCorAdBinding;
import app.databinding2.TextCardBinding;
import app.databinding2.MainImageBinding;
import app.databinding2.TitleBinding;
import app.databinding2.CarPriceItemBinding;
import app.databinding2.CarPriceBinding;
import app.databinding2.CarItemCardBinding;
import app.databinding2.CarImageNameBinding;
import app.databinding2.ArticleSummaryBinding;
import app.databinding2.ArticleHeadingBinding;
import app.databinding2.ModelItemBinding;
import app.databinding2.AboutNavigationBinding;
import app.databinding2.MenuIconsBinding;
import app.databinding2.ArticleDetailBinding;
import app.databinding2.NotificationItemBinding;
import app.databinding2.BidDetailBinding;
import app.databinding2.ArticleCardBinding2;
import app.databinding2.ArticleInfoBinding;
import app.databinding2.HotDealBinding;
import app.databinding2.BrandItemBinding;
import app.databinding2.OrderItemBinding;
import app.databinding2.BrandCardBinding;
import app.databinding2.PriceSelectionBinding;
import app.databinding2.RangeItemBinding;
import app.databinding2.QueryItemBinding;
import app.databinding2.MakeTypeItemBinding;
import app.databinding2.TextItemBinding;
import app.databinding2.ArticleFeatureBinding;
import app.databinding2.PreLaunchCarBinding;
import app.databinding2.GuidelineCarBinding;
import app.databinding2.CarLaunchCardBinding;
import app.databinding2.CarBenefitsCardBinding;
import app.databinding2.UserRatingBinding;
import app.databinding2.CarSpecCardBinding;
import app.databinding2.PriceBreakdownBinding;
import app.databinding2.ExtraOptionsViewModel;
import app.databinding2.PriceOptionBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends DataBinderMapper so the data binding runtime can ask it for a binding by layout id.
 * Resolution goes from resource id to internal constant to one switch case. A layout missing from
 * the table or from the switch yields null, and a wrong or missing tag yields an exception instead
 * of a binding.
 */
public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Internal ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
     * getDataBinder treats anything not above 0 as an unknown layout, so a constant of 0 would
     * make its layout unreachable. Each constant must also be unique: two layouts sharing one
     * value would both land in the same case, and one of them would always fail its tag check.
     */
    private static final int LAYOUT_ADAPTERADDRESS = 1;

    private static final int LAYOUT_ADAPTERADVICEMAGAZINE = 2;

    private static final int LAYOUT_ADAPTERBIDS = 3;

    private static final int LAYOUT_ADAPTERBLOGLIST = 4;

    private static final int LAYOUT_ADAPTERBRAND = 5;

    private static final int LAYOUT_ADAPTERBROWSEBRAND = 6;

    private static final int LAYOUT_ADAPTERBROWSEBUDGET = 7;

    private static final int LAYOUT_ADAPTERBROWSEMAKE = 8;

    private static final int LAYOUT_ADAPTERCAR = 9;

    private static final int LAYOUT_ADAPTERCARADVICE = 10;

    private static final int LAYOUT_ADAPTERCARAUTOCOMPLETE = 11;

    private static final int LAYOUT_ADAPTERCARLIST = 12;

    private static final int LAYOUT_ADAPTERCHECKBOXBENIFITS = 13;

    private static final int LAYOUT_ADAPTERDIALOGROW = 14;

    private static final int LAYOUT_ADAPTERDOCUMENT = 15;

    private static final int LAYOUT_ADAPTEREXTRAOPTIONS = 16;

    private static final int LAYOUT_ADAPTERHOMECAROUSEL = 17;

    private static final int LAYOUT_ADAPTERHOMEHORIZONTALCAR = 18;

    /**
     * Loading placeholder layouts such as this one get their own id and case, separate from the
     * loaded row with id 18, because each inflated layout carries its own tag and its own binding
     * class.
     */
    private static final int LAYOUT_ADAPTERHOMEHORIZONTALCARLOADING = 19;

    private static final int LAYOUT_ADAPTERHOTDEAL = 20;

    private static final int LAYOUT_ADAPTERLASTVIEWED = 21;

    private static final int LAYOUT_ADAPTERMAGAZINEITEM = 22;

    private static final int LAYOUT_ADAPTERMAGAZINEITEMLOADING = 23;

    private static final int LAYOUT_ADAPTERMODELLIST = 24;

    private static final int LAYOUT_ADAPTERNAVDRAWER = 25;

    private static final int LAYOUT_ADAPTERNAVMENU = 26;

    private static final int LAYOUT_ADAPTERNEWSMAGAZINE = 27;

    private static final int LAYOUT_ADAPTERNOTIFICATION = 28;

    private static final int LAYOUT_ADAPTEROFFERMAGAZIE = 29;

    private static final int LAYOUT_ADAPTEROFFERNEW = 30;

    private static final int LAYOUT_ADAPTERORDER = 31;

    private static final int LAYOUT_ADAPTERPRICEITEM = 32;

    private static final int LAYOUT_ADAPTERRECENTSEARCH = 33;

    private static final int LAYOUT_ADAPTERSIMPLELISTITEM = 34;

    private static final int LAYOUT_ADAPTERUPCOMINGCARS = 35;

    private static final int LAYOUT_ADAPTERUPCOMINGCARSLOADING = 36;

    private static final int LAYOUT_ADAPTERUSERREVIEW = 37;

    private static final int LAYOUT_ADAPTERVARIANTITEM = 38;

    private static final int LAYOUT_ADAPTERVARIANTITEMLOADING = 39;

    private static final int LAYOUT_ADAPTERWISHLISTCARS = 40;

    private static final int LAYOUT_ADAPTERWISHLISTCARSLOADING = 41;

    /**
     * Ids 1 to 43 run in the alphabetical order of their layout names, ending with the two layouts
     * that lack the adapter_ prefix. Nothing depends on that order, since the lookup and the
     * switch match exact values.
     */
    private static final int LAYOUT_SINGLEITEMDIALOG = 42;

    /**
     * After 43 the next id is 61. The gap is harmless because only distinctness and a value above
     * 0 matter, so a new layout may take any unused positive int.
     */
    private static final int LAYOUT_SPINNERDROPDOWNITEM = 43;
    // ProductDetailActivity's variant price card (ExtraOptionsViewModel).
    private static final int LAYOUT_ADAPTERVARIANTPRICE = 61;

    /**
     * Keys are R.layout resource ids and values are the LAYOUT_ constants above; the table is
     * public, static and filled once during class initialization, then only read by getDataBinder.
     * The 43 passed in is an initial capacity only: SparseIntArray grows as keys are put, so all
     * 44 entries below fit, and adding a layout needs no change here.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

    static {
        // Each put pairs a layout with its internal id. Putting the same layout twice would keep
        // only the later id, and a layout left out here makes getDataBinder return null for it
        // even if a case below handles its id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_address, LAYOUT_ADAPTERADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_advice_magazine, LAYOUT_ADAPTERADVICEMAGAZINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bids, LAYOUT_ADAPTERBIDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_blog_list, LAYOUT_ADAPTERBLOGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_brand, LAYOUT_ADAPTERBRAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_browse_brand, LAYOUT_ADAPTERBROWSEBRAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_browse_budget, LAYOUT_ADAPTERBROWSEBUDGET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_browse_make, LAYOUT_ADAPTERBROWSEMAKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_car, LAYOUT_ADAPTERCAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_car_advice, LAYOUT_ADAPTERCARADVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_car_autocomplete, LAYOUT_ADAPTERCARAUTOCOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_car_list, LAYOUT_ADAPTERCARLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_checkbox_benifits, LAYOUT_ADAPTERCHECKBOXBENIFITS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_dialog_row, LAYOUT_ADAPTERDIALOGROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_document, LAYOUT_ADAPTERDOCUMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_extra_options, LAYOUT_ADAPTEREXTRAOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_carousel, LAYOUT_ADAPTERHOMECAROUSEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_horizontal_car, LAYOUT_ADAPTERHOMEHORIZONTALCAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_horizontal_car_loading, LAYOUT_ADAPTERHOMEHORIZONTALCARLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_hot_deal, LAYOUT_ADAPTERHOTDEAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_last_viewed, LAYOUT_ADAPTERLASTVIEWED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_magazine_item, LAYOUT_ADAPTERMAGAZINEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_magazine_item_loading, LAYOUT_ADAPTERMAGAZINEITEMLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_model_list, LAYOUT_ADAPTERMODELLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_nav_drawer, LAYOUT_ADAPTERNAVDRAWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_nav_menu, LAYOUT_ADAPTERNAVMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_news_magazine, LAYOUT_ADAPTERNEWSMAGAZINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_notification, LAYOUT_ADAPTERNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_offer_magazie, LAYOUT_ADAPTEROFFERMAGAZIE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_offer_new, LAYOUT_ADAPTEROFFERNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order, LAYOUT_ADAPTERORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_price_item, LAYOUT_ADAPTERPRICEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recent_search, LAYOUT_ADAPTERRECENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_simple_list_item, LAYOUT_ADAPTERSIMPLELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_upcoming_cars, LAYOUT_ADAPTERUPCOMINGCARS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_upcoming_cars_loading, LAYOUT_ADAPTERUPCOMINGCARSLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_user_review, LAYOUT_ADAPTERUSERREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_variant_item, LAYOUT_ADAPTERVARIANTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_variant_item_loading, LAYOUT_ADAPTERVARIANTITEMLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_wishlist_cars, LAYOUT_ADAPTERWISHLISTCARS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_wishlist_cars_loading, LAYOUT_ADAPTERWISHLISTCARSLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_item_dialog, LAYOUT_SINGLEITEMDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_dropdown_item, LAYOUT_SPINNERDROPDOWNITEM);
        // Being placed last does not matter: SparseIntArray keeps its keys sorted whatever the put
        // order, and 61 is looked up like any other value.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_variant_price, LAYOUT_ADAPTERVARIANTPRICE);
    }

    /**
     * Returns a binding for a single root view whose layout is known here and null for an unknown
     * layout. It throws when a known layout's root view has no tag, or has a tag naming something
     * other than that layout, so such a view is refused with an exception rather than bound.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.adapter_bids maps to 3, so the switch picks LAYOUT_ADAPTERBIDS. A
        // layout id never put in the table comes back as SparseIntArray's default of 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only a positive id means the layout belongs to this mapper. Anything else skips straight
        // to the final return null without reading the view's tag.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag fails here with a RuntimeException, before
            // any case runs. An untagged view passed with an unknown layout id does not fail,
            // since that path never reads the tag.
            if(tag == null) {
                // This message names no layout; the per-case messages below do, which helps tell
                // the two failures apart.
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a new binding or throws, so none falls through. The 44
            // cases cover every value in the table, so a positive id never leaves the switch
            // without a result.
            switch(localizedLayoutId) {
                // Each case repeats one pattern: compare the root tag, then either construct the
                // binding from the component and view or throw. Renaming a layout means updating
                // its R.layout put, its tag literal and its message together.
                case  LAYOUT_ADAPTERADDRESS: {
                    // The tag must equal the literal exactly. equals is called on the literal, so
                    // a tag of another type, such as an Integer, is simply unequal and leads to
                    // the throw below rather than a ClassCastException.
                    if("layout/adapter_address_0".equals(tag)) {
                        return new AddressItemBinding(bindingComponent, view);
                    }
                    // The message is built by passing a prefix naming the layout, together with
                    // the tag actually found, to AnimatedImageLoader.concat.
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_address is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERADVICEMAGAZINE: {
                    if("layout/adapter_advice_magazine_0".equals(tag)) {
                        return new ArticleCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_advice_magazine is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERBIDS: {
                    if("layout/adapter_bids_0".equals(tag)) {
                        return new BidDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_bids is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERBLOGLIST: {
                    if("layout/adapter_blog_list_0".equals(tag)) {
                        return new ArticleInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_blog_list is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERBRAND: {
                    if("layout/adapter_brand_0".equals(tag)) {
                        return new BrandItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_brand is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERBROWSEBRAND: {
                    if("layout/adapter_browse_brand_0".equals(tag)) {
                        return new BrandCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_browse_brand is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERBROWSEBUDGET: {
                    if("layout/adapter_browse_budget_0".equals(tag)) {
                        return new RangeItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_browse_budget is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERBROWSEMAKE: {
                    if("layout/adapter_browse_make_0".equals(tag)) {
                        return new MakeTypeItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_browse_make is invalid. Received: ", tag));
                }
                // adapter_car is bound by CarBenefitsCardBinding. Class and layout names differ
                // throughout this switch, so find a layout's binding by reading its case, not by
                // guessing from its name.
                case  LAYOUT_ADAPTERCAR: {
                    if("layout/adapter_car_0".equals(tag)) {
                        return new CarBenefitsCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_car is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERCARADVICE: {
                    if("layout/adapter_car_advice_0".equals(tag)) {
                        return new ArticleFeatureBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_car_advice is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERCARAUTOCOMPLETE: {
                    if("layout/adapter_car_autocomplete_0".equals(tag)) {
                        return new GuidelineCarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_car_autocomplete is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERCARLIST: {
                    if("layout/adapter_car_list_0".equals(tag)) {
                        return new CarSpecCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_car_list is invalid. Received: ", tag));
                }
                // The tag literal must match the resource name letter for letter, including
                // "benifits"; otherwise this case throws for every view.
                case  LAYOUT_ADAPTERCHECKBOXBENIFITS: {
                    if("layout/adapter_checkbox_benifits_0".equals(tag)) {
                        return new PriceOptionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_checkbox_benifits is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERDIALOGROW: {
                    if("layout/adapter_dialog_row_0".equals(tag)) {
                        return new CarColumnsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_dialog_row is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERDOCUMENT: {
                    if("layout/adapter_document_0".equals(tag)) {
                        return new DocumentItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_document is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTEREXTRAOPTIONS: {
                    // adapter_extra_options builds SameCorAdBinding, while ExtraOptionsViewModel
                    // is returned for adapter_variant_price under id 61, so the names here do not
                    // line up.
                    if("layout/adapter_extra_options_0".equals(tag)) {
                        return new SameCorAdBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_extra_options is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERHOMECAROUSEL: {
                    if("layout/adapter_home_carousel_0".equals(tag)) {
                        return new MainImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_home_carousel is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERHOMEHORIZONTALCAR: {
                    if("layout/adapter_home_horizontal_car_0".equals(tag)) {
                        return new CarPriceItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_home_horizontal_car is invalid. Received: ", tag));
                }
                // The loading variant has its own binding, CarPriceBinding, distinct from the
                // CarPriceItemBinding of the loaded row. Callers must therefore pass the id of the
                // layout they actually inflated.
                case  LAYOUT_ADAPTERHOMEHORIZONTALCARLOADING: {
                    if("layout/adapter_home_horizontal_car_loading_0".equals(tag)) {
                        return new CarPriceBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_home_horizontal_car_loading is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERHOTDEAL: {
                    if("layout/adapter_hot_deal_0".equals(tag)) {
                        return new CarItemCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_hot_deal is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERLASTVIEWED: {
                    if("layout/adapter_last_viewed_0".equals(tag)) {
                        return new CarImageNameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_last_viewed is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERMAGAZINEITEM: {
                    if("layout/adapter_magazine_item_0".equals(tag)) {
                        return new ArticleSummaryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_magazine_item is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERMAGAZINEITEMLOADING: {
                    if("layout/adapter_magazine_item_loading_0".equals(tag)) {
                        return new ArticleHeadingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_magazine_item_loading is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERMODELLIST: {
                    if("layout/adapter_model_list_0".equals(tag)) {
                        return new ModelItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_model_list is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERNAVDRAWER: {
                    if("layout/adapter_nav_drawer_0".equals(tag)) {
                        return new AboutNavigationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_nav_drawer is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERNAVMENU: {
                    if("layout/adapter_nav_menu_0".equals(tag)) {
                        return new MenuIconsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_nav_menu is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERNEWSMAGAZINE: {
                    if("layout/adapter_news_magazine_0".equals(tag)) {
                        return new ArticleDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_news_magazine is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERNOTIFICATION: {
                    if("layout/adapter_notification_0".equals(tag)) {
                        return new NotificationItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_notification is invalid. Received: ", tag));
                }
                // As with "benifits", the tag literal must keep the resource's exact spelling
                // "magazie" for the check to pass.
                case  LAYOUT_ADAPTEROFFERMAGAZIE: {
                    if("layout/adapter_offer_magazie_0".equals(tag)) {
                        // ArticleCardBinding2 is a separate class from the ArticleCardBinding
                        // returned for adapter_advice_magazine, so the two layouts' bindings are
                        // not interchangeable.
                        return new ArticleCardBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_offer_magazie is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTEROFFERNEW: {
                    if("layout/adapter_offer_new_0".equals(tag)) {
                        return new HotDealBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_offer_new is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERORDER: {
                    if("layout/adapter_order_0".equals(tag)) {
                        return new OrderItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_order is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERPRICEITEM: {
                    if("layout/adapter_price_item_0".equals(tag)) {
                        return new PriceSelectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_price_item is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERRECENTSEARCH: {
                    if("layout/adapter_recent_search_0".equals(tag)) {
                        return new QueryItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_recent_search is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERSIMPLELISTITEM: {
                    if("layout/adapter_simple_list_item_0".equals(tag)) {
                        return new TextItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_simple_list_item is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERUPCOMINGCARS: {
                    if("layout/adapter_upcoming_cars_0".equals(tag)) {
                        return new PreLaunchCarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_upcoming_cars is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERUPCOMINGCARSLOADING: {
                    if("layout/adapter_upcoming_cars_loading_0".equals(tag)) {
                        return new CarLaunchCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_upcoming_cars_loading is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERUSERREVIEW: {
                    if("layout/adapter_user_review_0".equals(tag)) {
                        return new UserRatingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_user_review is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERVARIANTITEM: {
                    if("layout/adapter_variant_item_0".equals(tag)) {
                        // The loaded variant row gets PriceBreakdownBinding while its loading
                        // layout gets CarSpecsBinding; nothing links a row's binding name to its
                        // placeholder's.
                        return new PriceBreakdownBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_variant_item is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERVARIANTITEMLOADING: {
                    if("layout/adapter_variant_item_loading_0".equals(tag)) {
                        return new CarSpecsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_variant_item_loading is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERWISHLISTCARS: {
                    if("layout/adapter_wishlist_cars_0".equals(tag)) {
                        return new CarWishlistBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_wishlist_cars is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERWISHLISTCARSLOADING: {
                    if("layout/adapter_wishlist_cars_loading_0".equals(tag)) {
                        return new CarRelativeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_wishlist_cars_loading is invalid. Received: ", tag));
                }
                // The two layouts without the adapter_ prefix follow the same tag rule: "layout/",
                // then the resource name, then "_0".
                case  LAYOUT_SINGLEITEMDIALOG: {
                    if("layout/single_item_dialog_0".equals(tag)) {
                        return new TextCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for single_item_dialog is invalid. Received: ", tag));
                }
                case  LAYOUT_SPINNERDROPDOWNITEM: {
                    if("layout/spinner_dropdown_item_0".equals(tag)) {
                        return new TitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for spinner_dropdown_item is invalid. Received: ", tag));
                }
                // This case uses id 61 but otherwise behaves like the others. It is reached only
                // because the static block maps R.layout.adapter_variant_price to that value.
                case  LAYOUT_ADAPTERVARIANTPRICE: {
                    if("layout/adapter_variant_price_0".equals(tag)) {
                        // ExtraOptionsViewModel is returned where a ViewDataBinding is expected,
                        // so it must extend ViewDataBinding for this line to compile.
                        return new ExtraOptionsViewModel(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AnimatedImageLoader.concat("The tag for adapter_variant_price is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when the lookup gave 0 or less, meaning the layout is not one of the 44
        // handled here. Null signals that this mapper has no binding for it.
        return null;
    }

    /**
     * Ignores every argument, including a null or empty array, and always returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout here has a merge root, so no binding spans several views.
        return null;
    }

    /**
     * Ignores the tag, even a well-formed "layout/..._0" string, and returns 0, the same value the
     * lookup table yields for an unknown layout.
     */
    @Override
    public int getLayoutId(String tag) {
        // Bindings are looked up by layout id (getDataBinder above); a tag alone finds none.
        return 0;
    }

    /**
     * Returns null for every localId, including 0 and negative values.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // These layouts declare no variables, so there is no BR id to name.
        return null;
    }

    /**
     * Names the other mappers the data binding runtime should use alongside this one; here that is
     * only the base adapters mapper from the androidx data binding library.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added below. A fresh list is built on every call,
        // so changing a returned list does not affect later calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new DataBinderMapperImpl is created on each call rather than kept in a field.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
