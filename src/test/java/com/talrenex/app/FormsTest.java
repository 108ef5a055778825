/*
 * Robolectric tests that drive the finance, insurance and exchange screens through their real
 * views and check what each step shows. Each test calls TestSupport.setUp, then opens a screen
 * either by tapping a home slide and following the Intent it fired or by building the activity
 * from a plain Intent. It then clicks, types and drags on widgets and asserts on visibility,
 * hints, texts, pager position and adapter counts. The helpers below share the navigation: start
 * checks an Intent's target and builds the activity, page waits for the ViewPager to settle,
 * clickRow scrolls a list until a row with the text appears, and drag fakes a tap on a seek bar.
 */
package com.talrenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.talrenex.app.activities.common.CarSelectionActivity;
import com.talrenex.app.activities.exchange.CarExchangeActivity;
import com.talrenex.app.activities.finance.BankListActivity;
import com.talrenex.app.activities.finance.GetApprovalActivity;
import com.talrenex.app.activities.insurance.InsuranceActivity;
import com.talrenex.app.activities.insurance.InsuranceListActivity;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.ArrayList;
import java.util.List;

import app.cars.model.SelectableItem;
import app.wishlist.CarPickerHelper;
import mabbas007.tagsedittext.TagsEditText;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The finance, insurance and exchange forms. */
@RunWith(RobolectricTestRunner.class)
public class FormsTest {

    /**
     * JUnit makes a fresh instance of this class, and so of this rule, for every test method and
     * applies the rule around that method.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    /** The finance slide opens the car picker in finance mode; "Show Finance Options" lists the bank offers. */
    @Test
    public void financeOptionsListTheBankOffers() throws Exception {
        TestSupport.setUp();
        CarSelectionActivity picker = fromSlide(CarSelectionActivity.class, 3);
        assertEquals("Show Finance Options", picker.showOptionsButton.getText().toString());
        picker.showOptionsButton.performClick();
        // getNextStartedActivity hands back the Intent the click fired. start checks that it names
        // BankListActivity before building it, so a wrong target fails with both class names.
        BankListActivity banks = start(BankListActivity.class, shadowOf(picker).getNextStartedActivity());

        // Rows appear only after the list has loaded and been laid out, so this waits for a first
        // child. The count check that follows reads the adapter, because only rows on screen are
        // children.
        TestSupport.idleUntil("the bank offers", () -> banks.bankListRecyclerView.getChildCount() > 0);
        assertEquals(5, banks.bankListRecyclerView.getAdapter().getItemCount());
        assertEquals("Select Tenure", banks.tenureSpinner.getText().toString());
    }

    /**
     * The loan-approval wizard, opened from its home slide, takes the employment, salary,
     * bank, experience, residence and money answers page by page and ends with the "get approval" button.
     */
    @Test
    public void loanApprovalWizardTakesEachAnswerToTheApprovalButton() throws Exception {
        TestSupport.setUp();
        GetApprovalActivity wizard = fromSlide(GetApprovalActivity.class, 4);
        ViewPager pager = wizard.getAprrovalViewPager;

        View company = page(pager, 0);
        company.findViewById(R.id.salariedLayout).performClick();
        EditText companyName = company.findViewById(R.id.companyNameEditText);
        companyName.setText("Acme Motors");
        // The DONE action is what must move the wizard on: the next page call waits until the
        // pager's current item is 1 and that page is laid out.
        companyName.onEditorAction(EditorInfo.IME_ACTION_DONE);
        EditText salary = page(pager, 1).findViewById(R.id.salaryEditText);
        salary.setText("50000");
        salary.onEditorAction(EditorInfo.IME_ACTION_DONE);
        clickRow(page(pager, 2).findViewById(R.id.selectItemRecyclerView), "ICICI Bank");
        // The returned view is unused. The call only waits for the pager to settle on page 3, so
        // the next-button click acts on that page.
        page(pager, 3);
        wizard.nextPageButton.performClick();
        drag(page(pager, 4).findViewById(R.id.experienceBar), 0.5f);
        wizard.nextPageButton.performClick();
        // Waiting for page 6 means page 5 must be passed over after the experience answer; landing
        // on 5 would leave this wait unmet.
        page(pager, 6);
        wizard.nextPageButton.performClick();
        clickRow(page(pager, 7).findViewById(R.id.selectItemRecyclerView), "Rented - With Family");
        page(pager, 8);
        wizard.nextPageButton.performClick();
        EditText emis = page(pager, 9).findViewById(R.id.salaryEditText);
        emis.setText("5000");
        emis.onEditorAction(EditorInfo.IME_ACTION_DONE);
        View incentives = page(pager, 10);
        // Page 10 reuses the question layout with the experienceBar and salaryEditText ids, so the
        // question text confirms this is the incentives page.
        assertEquals("Monthly Incentives", ((TextView) incentives.findViewById(R.id.questionTextView)).getText().toString());
        drag(incentives.findViewById(R.id.experienceBar), 0.4f);
        EditText incentivesAmount = incentives.findViewById(R.id.salaryEditText);
        incentivesAmount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The pager stays on page 10 after the last answer, and the approval button takes the
        // place of the next button.
        assertEquals(10, pager.getCurrentItem());

        assertEquals(View.VISIBLE, wizard.getApprovalButton.getVisibility());
        assertEquals(View.GONE, wizard.nextPageButton.getVisibility());
    }

    /** A bank picked by mistake: back on its page another bank is picked, and only that one stays chosen. */
    @Test
    public void aBankPickedByMistakeIsReplacedByTheNextPick() throws Exception {
        TestSupport.setUp();
        GetApprovalActivity wizard = start(GetApprovalActivity.class,
                new Intent(TestSupport.context(), GetApprovalActivity.class));
        ViewPager pager = wizard.getAprrovalViewPager;
        // Self-employed is chosen here. Unlike the salaried path, page 1 is left with the next
        // button and not with DONE.
        page(pager, 0).findViewById(R.id.selfEmployedLayout).performClick();
        page(pager, 1);
        wizard.nextPageButton.performClick();
        RecyclerView bankList = page(pager, 2).findViewById(R.id.selectItemRecyclerView);
        clickRow(bankList, "Yes Bank");
        page(pager, 3);
        // Going back one page returns to the bank list, whose second pick must replace the first.
        wizard.previousPageButton.performClick();
        clickRow(page(pager, 2).findViewById(R.id.selectItemRecyclerView), "HDFC Bank");
        page(pager, 3);

        // The adapter's own item list is scanned for every item flagged as selected. A stale "Yes
        // Bank" flag would show up as a second entry and fail the comparison.
        List<String> chosen = new ArrayList<>();
        for (SelectableItem bank : wizard.selectListAdapter.cities) {
            if (bank.isSelected()) {
                chosen.add(bank.label);
            }
        }
        assertEquals(List.of("HDFC Bank"), chosen);
    }

    /**
     * The insurance slide opens the car picker in insurance mode, which says "Next" and opens
     * the insurance form, whose questions open one by one: condition, car, previous policy, previous
     * claim, then the options button.
     */
    @Test
    public void insuranceFormAsksItsQuestionsInTurn() throws Exception {
        TestSupport.setUp();
        CarSelectionActivity picker = fromSlide(CarSelectionActivity.class, 2);
        assertEquals("Next", picker.showOptionsButton.getText().toString());
        picker.showOptionsButton.performClick();
        InsuranceActivity form = start(InsuranceActivity.class, shadowOf(picker).getNextStartedActivity());

        ((RadioButton) form.findViewById(R.id.usedCarRadioButton)).performClick();
        assertEquals(View.VISIBLE, form.carNameTextInputLayout.getVisibility());
        assertEquals(View.GONE, form.prevPolicyTag.getVisibility());
        pickCar(form.carDetailsTagsEditText, form.carNameTextInputLayout);
        assertEquals(View.VISIBLE, form.previousPolicySelectionSegmentGroup.getVisibility());
        ((RadioButton) form.findViewById(R.id.notYetExpiredRadioButton)).performClick();
        assertEquals(View.VISIBLE, form.prevClaimSelectionSegmentGroup.getVisibility());
        assertEquals(View.GONE, form.showInsuraceOptionsButton.getVisibility());
        ((RadioButton) form.findViewById(R.id.claimNoRadioButton)).performClick();
        // Gives the button's reveal time to run, so the alpha check below sees it fully opaque and
        // not part way through.
        TestSupport.idle(400);

        assertEquals(View.VISIBLE, form.showInsuraceOptionsButton.getVisibility());
        assertEquals(1f, form.showInsuraceOptionsButton.getAlpha(), 0.01f);
        form.showInsuraceOptionsButton.performClick();
        // Only the target class of the fired Intent is checked; the insurance list itself is not
        // started here.
        assertEquals(InsuranceListActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    /** A policy first said to have expired under 90 days, then corrected to over 90: the claim question folds away. */
    @Test
    public void policyExpiredOver90DaysSkipsTheClaimQuestion() throws Exception {
        TestSupport.setUp();
        InsuranceActivity form = start(InsuranceActivity.class, new Intent(TestSupport.context(), InsuranceActivity.class));
        ((RadioButton) form.findViewById(R.id.newCarRadioButton)).performClick();
        pickCar(form.carDetailsTagsEditText, form.carNameTextInputLayout);
        ((RadioButton) form.findViewById(R.id.expiredLT90RadioButton)).performClick();
        // Under 90 days the claim question is shown. The switch to over 90 days below must take it
        // away again.
        assertEquals(View.VISIBLE, form.prevClaimTag.getVisibility());

        ((RadioButton) form.findViewById(R.id.expiredGT90RadioButton)).performClick();
        TestSupport.idle(400);

        assertEquals(View.GONE, form.prevClaimTag.getVisibility());
        assertEquals(View.GONE, form.prevClaimSelectionSegmentGroup.getVisibility());
        assertEquals(View.VISIBLE, form.showInsuraceOptionsButton.getVisibility());
    }

    /** The insurance list shows its plans; the filter button opens the filter sheet and Done closes it. */
    @Test
    public void insuranceListShowsPlansAndItsFilterSheet() throws Exception {
        TestSupport.setUp();
        InsuranceListActivity list = start(InsuranceListActivity.class,
                new Intent(TestSupport.context(), InsuranceListActivity.class));
        TestSupport.idleUntil("the plans", () -> list.insuranceListtRecyclerView.getChildCount() > 0);
        assertEquals(11, list.insuranceListtRecyclerView.getAdapter().getItemCount());
        // In BottomSheetBehavior, 5 is STATE_HIDDEN and 3 is STATE_EXPANDED, so the filter sheet
        // starts hidden.
        assertEquals(5, list.bottomSheetBehavior.getState());

        list.findViewById(R.id.filterButton).performClick();
        TestSupport.idle(300);
        assertEquals(3, list.bottomSheetBehavior.getState());
        // Pressing sort while the filter sheet is open must leave it expanded; only Done hides it.
        list.findViewById(R.id.sortButton).performClick();
        TestSupport.idle(100);
        assertEquals(3, list.bottomSheetBehavior.getState());
        list.findViewById(R.id.doneButton).performClick();
        TestSupport.idle(300);
        assertEquals(5, list.bottomSheetBehavior.getState());
    }

    /**
     * The exchange form, opened from its home slide, takes the car (brand, model, variant,
     * year), the city and the km driven; a new km reading takes the old estimate off the screen.
     */
    @Test
    public void exchangeFormTakesCarCityAndKilometres() throws Exception {
        TestSupport.setUp();
        CarExchangeActivity form = fromSlide(CarExchangeActivity.class, 5);

        pickCar(form.carDetailsTagsEditText, form.carNameTextInputLayout);
        form.citySpinner.expand();
        ListView cities = form.citySpinner.getListView();
        // Builds the row view for position 1 and clicks it with id 1, as a tap on the second city
        // would. That row must read "Bangalore".
        cities.performItemClick(cities.getAdapter().getView(1, null, cities), 1, 1);
        assertEquals("Bangalore", form.citySpinner.getText().toString());
        // The estimate is on screen once car and city are known. Moving the km bar afterwards must
        // hide it together with its text and the customization card.
        assertEquals(View.VISIBLE, form.priceTag.getVisibility());
        drag(form.kmDrivenBar, 0.6f);

        assertEquals(View.GONE, form.priceTag.getVisibility());
        assertEquals(View.GONE, form.priceTagTextView.getVisibility());
        assertEquals(View.GONE, form.carCustomizationCard.getVisibility());
    }

    /** A wrong brand typed into the car picker and deleted again brings back the brand step. */
    @Test
    public void aWrongBrandDeletedReturnsToTheBrandStep() throws Exception {
        TestSupport.setUp();
        CarExchangeActivity form = start(CarExchangeActivity.class, new Intent(TestSupport.context(), CarExchangeActivity.class));
        // The trailing comma closes "FORD" as a tag, so the picker moves on to the model step and
        // its hint becomes "Car".
        form.carDetailsTagsEditText.setText("FORD,");
        assertEquals("Car", String.valueOf(form.carNameTextInputLayout.getHint()));

        form.carDetailsTagsEditText.setText("");
        assertEquals("Enter your brand name", String.valueOf(form.carNameTextInputLayout.getHint()));
        // With the text cleared, the suggestions fall back to the brand list, whose first entry is
        // expected to be "RENAULT".
        assertEquals("RENAULT", form.carDetailsTagsEditText.getAdapter().getItem(0));
    }

    // ---- helpers ----

    /** Taps the home slide at the position and starts the screen it asks for. */
    private static <T extends Activity> T fromSlide(Class<T> type, int position) throws Exception {
        // tapSlide returns the screen that was tapped; its shadow gives the Intent the tap fired,
        // and start opens that screen.
        return start(type, shadowOf(TestSupport.tapSlide(position)).getNextStartedActivity());
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // views are attached before the test touches them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Picks brand, model, variant and year from the picker's own suggestion lists, as a user taps them. */
    private static void pickCar(TagsEditText tags, TextInputLayout hint) {
        String[] steps = {"Car", "Variant", "Year of Manufacture"};
        for (int i = 0; i < 4; i++) {
            // The first pass takes suggestion 4 from the brand list and each later pass takes
            // suggestion 1. After the brand the hint reads "Car", after the model "Variant", after
            // the variant "Year of Manufacture", and after the year no hint is checked.
            String suggestion = String.valueOf(tags.getAdapter().getItem(i == 0 ? 4 : 1));
            tags.append(suggestion + ",");
            if (i < 3) {
                assertEquals(steps[i], String.valueOf(hint.getHint()));
            }
        }
        // Once all four tags are in, the picker hides the cursor, and CarPickerHelper's static
        // fields hold the chosen variant and year.
        assertFalse(tags.isCursorVisible());
        assertEquals("Vxi Petrol Manual", CarPickerHelper.selectedVariant);
        assertEquals("2017", CarPickerHelper.selectedYear);
    }

    /** Waits for the pager to show the page and returns that page's view (laid out at index * width). */
    private static View page(ViewPager pager, int index) throws Exception {
        // The short idle first lets a page change started just before begin, so the wait below
        // does not match the page being left.
        TestSupport.idle(100);
        TestSupport.idleUntil("page " + index, () -> pager.getCurrentItem() == index && at(pager, index) != null);
        return at(pager, index);
    }

    private static View at(ViewPager pager, int index) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // ViewPager lays pages side by side, each at left = position × pager width; for
            // example, with width 1080, page 3 sits at left 3240. A zero width skips children not
            // yet laid out.
            if (child.getWidth() > 0 && child.getLeft() == index * pager.getWidth()) {
                return child;
            }
        }
        return null;
    }

    private static void clickRow(RecyclerView list, String text) throws Exception {
        // The search starts from the top, because row() moves the list down as it looks.
        list.scrollToPosition(0);
        TestSupport.idleUntil("the row " + text, () -> row(list, text) != null);
        // row() is called again because the poll's own result is not kept. It searches the current
        // children once more, and the list has not moved since the match.
        row(list, text).performClick();
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View found = withText(list.getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        // Each miss scrolls 50 pixels, so repeated polls from idleUntil walk down the list until
        // the row comes into view.
        list.scrollBy(0, 50);
        return null;
    }

    /** The clickable view holding the text. */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    // Each level prefers itself when it has a click listener, so the outermost
                    // clickable ancestor in the row is returned. For example, in row (clickable) >
                    // LinearLayout > TextView, the LinearLayout passes the TextView up and the row
                    // returns itself.
                    return view.hasOnClickListeners() ? view : found;
                }
            }
        }
        return null;
    }

    /** A finger put down on the bar at the fraction of its width and lifted again. */
    private static void drag(IndicatorSeekBar bar, float fraction) throws Exception {
        // Before layout the width is 0, and x would collapse onto the left padding.
        TestSupport.idleUntil("the bar to be laid out", () -> bar.getWidth() > 0);
        // The fraction is placed across the track between the paddings; for example, width 500,
        // paddings 20 and 0.5 give 20 + 0.5 × 460 = 270.
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        // Down and up land at the same x and y 5, 50 ms apart, so the bar sees a tap at that spot
        // and not a slide.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 5, 0));
        // Lets anything the bar's listeners posted run before the test reads the screen.
        TestSupport.idle(100);
    }
}
