/*
 * Runs a multi-step loan approval questionnaire inside a non-swipeable view pager. onCreate builds
 * approvalPages: eleven IndexedItem entries, each pairing a layout with a lambda that finds that
 * page's widgets under the View it is handed. It then gives the list to a ViewPagerAdapter. Pages
 * move forward through Done actions and list taps that set the pager to a fixed index, and
 * onViewClicked steps one page for the next and previous button ids. The pager, approvalPages and
 * selectListAdapter are fields shared by all these lambdas, and selectListAdapter is reassigned by
 * each list page's setup.
 */
package com.talrenex.app.activities.finance;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.talrenex.app.R;
import com.talrenex.app.views.NonSwipeableViewPager;
import com.warkiz.widget.IndicatorSeekBar;

import app.common.StringUtils;
import app.finance.listeners.SalaryRangeSeekListener;
import app.finance.listeners.ExperienceRangeSeekListener;
import app.finance.listeners.SalaryTargetSeekListener;
import app.finance.listeners.AnimatedSalarySeekListener;
import app.finance.listeners.ApprovalPageChangeListener;
import app.ui.adapters.CityAdapter;
import app.ui.adapters.ViewPagerAdapter;
import app.network.BaseActivity;
import app.cars.model.IndexedItem;
import app.cars.model.SelectableItem;
import app.cars.model.MessageException;
import ui.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.omidh.ripplevalidatoredittext.RippleValidatorEditText;

public class GetApprovalActivity extends BaseActivity {

    /**
     * Pager whose current index every page handler moves. Its indices are positions in
     * approvalPages.
     */
    public NonSwipeableViewPager getAprrovalViewPager;
    public ImageButton previousPageButton;
    public ImageButton nextPageButton;
    public Button getApprovalButton;

    /**
     * Page order matters. The hard-coded setCurrentItem targets below are positions in this list,
     * so inserting or reordering pages shifts what they point at.
     */
    public List<IndexedItem> approvalPages;
    /**
     * Reassigned by each list-select page's setup. The click lambdas read this field when a row is
     * tapped, not the value it had when they were created.
     */
    public CityAdapter selectListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_approval);
        ButterKnife.bind(this);

        approvalPages = new ArrayList<>();
        // Page 0 asks for the employment type. Tapping either option greys it; choosing
        // self-employed or pressing Done on the company name both jump to page 1.
        approvalPages.add(new IndexedItem(R.layout.layout_approval_company, (View pageLayout) -> {
            LinearLayout salariedLayoutOption = pageLayout.findViewById(R.id.salariedLayout);
            LinearLayout selfEmployedOption = pageLayout.findViewById(R.id.selfEmployedLayout);
            RippleValidatorEditText companyNameEditText = pageLayout.findViewById(R.id.companyNameEditText);

            // Salaried greys its option and passes the company name field to
            // StringUtils.clearError, but it does not change the page.
            salariedLayoutOption.setOnClickListener(v -> {
                salariedLayoutOption.setBackgroundColor(getResources().getColor(R.color.bgGray));
                StringUtils.clearError(companyNameEditText);
            });

            selfEmployedOption.setOnClickListener(v -> {
                selfEmployedOption.setBackgroundColor(getResources().getColor(R.color.bgGray));
                getAprrovalViewPager.setCurrentItem(1);
            });

            companyNameEditText.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    StringUtils.hideKeyboard(getApplicationContext(), companyNameEditText);
                    // The keyboard is hidden first. Dropping focusability and then re-enabling
                    // touch focus takes focus off the field while leaving it tappable again.
                    companyNameEditText.setFocusable(false);
                    companyNameEditText.setFocusableInTouchMode(true);
                    getAprrovalViewPager.setCurrentItem(1);
                    // Returning true marks Done as handled; any other action returns false.
                    return true;
                }
                return false;
            });
        }));

        // Page 1 asks for the salary. The seek bar listener receives both the bar and the salary
        // field, and Done moves to page 2.
        approvalPages.add(new IndexedItem(R.layout.layout_approval_money, (View pageLayout) -> {
            IndicatorSeekBar experienceBar = pageLayout.findViewById(R.id.experienceBar);
            RippleValidatorEditText salaryEditText = pageLayout.findViewById(R.id.salaryEditText);
            experienceBar.setOnSeekChangeListener(new SalaryRangeSeekListener(this, experienceBar,
                    salaryEditText));

            salaryEditText.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    StringUtils.hideKeyboard(getApplicationContext(), salaryEditText);
                    salaryEditText.setFocusable(false);
                    salaryEditText.setFocusableInTouchMode(true);
                    getAprrovalViewPager.setCurrentItem(2);
                    return true;
                }
                return false;
            });
        }));

        // Page 2 asks for the bank. MessageException is stored as a SelectableItem, so the adapter
        // treats these rows like the plain items on page 7.
        approvalPages.add(new IndexedItem(R.layout.layout_approval_list_select, (View pageLayout) -> {
            RecyclerView selectItemRecyclerView = pageLayout.findViewById(R.id.selectItemRecyclerView);
            List<SelectableItem> selectItems = new ArrayList<>();

            selectItems.add(new MessageException("HDFC Bank"));
            selectItems.add(new MessageException("ICICI Bank"));
            selectItems.add(new MessageException("State Bank of India"));
            selectItems.add(new MessageException("Vijaya Bank"));
            selectItems.add(new MessageException("Punjab National Bank"));
            selectItems.add(new MessageException("Oriental Bank"));
            selectItems.add(new MessageException("Yes Bank"));
            selectListAdapter = new CityAdapter(getApplicationContext(), selectItems,
                    (int position) -> {
                        // Single choice: every row is cleared, then only the tapped row is marked.
                        // For example, tapping row 3 leaves Vijaya Bank as the sole selection
                        // before the pager moves to page 3.
                        for (int i = 0; i < selectItems.size(); i++)
                        {
                            selectItems.get(i).selected = false;
                        }
                        selectItems.get(position).selected = true;
                        selectListAdapter.notifyDataSetChanged();
                        getAprrovalViewPager.setCurrentItem(3);
                    });
            // The layout manager, divider and adapter are set on the RecyclerView found in this
            // page's View, not in the activity layout.
            selectItemRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            selectItemRecyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(),
                    1, 20, R.drawable.line_divider_black, false));
            selectItemRecyclerView.setAdapter(selectListAdapter);
        }));

        // Page 3 is a date page whose question text is left as the layout provides it. Nothing in
        // this lambda changes the pager.
        approvalPages.add(new IndexedItem(R.layout.layout_approval_pick_date, (View pageLayout) -> {
            DatePicker monthYearPicker = pageLayout.findViewById(R.id.datePicker);
        }));

        // Page 4 asks for experience. The listener is given the bar and the text view; this lambda
        // has no Done handler and does not move the pager.
        approvalPages.add(new IndexedItem(R.layout.layout_approval_experience, (View pageLayout) -> {
            IndicatorSeekBar experienceBar = pageLayout.findViewById(R.id.experienceBar);
            TextView experienceTextView = pageLayout.findViewById(R.id.experienceTextView);
            experienceBar.setOnSeekChangeListener(new ExperienceRangeSeekListener(this, experienceBar,
                    experienceTextView));
        }));

        // Pages 5 and 6 reuse the date layout and differ only in their question text.
        approvalPages.add(new IndexedItem(R.layout.layout_approval_pick_date, (View pageLayout) -> {
            DatePicker monthYearPicker = pageLayout.findViewById(R.id.datePicker);
            TextView dateQuestionTextView = pageLayout.findViewById(R.id.dateQuestionTextView);
            dateQuestionTextView.setText("When Did You Move To Bangalore ?");
        }));

        approvalPages.add(new IndexedItem(R.layout.layout_approval_pick_date, (View pageLayout)
                -> {
            DatePicker monthYearPicker = pageLayout.findViewById(R.id.datePicker);
            TextView dateQuestionTextView = pageLayout.findViewById(R.id.dateQuestionTextView);
            dateQuestionTextView.setText("When Did You Move To Current Residence ?");
        }));

        // Page 7 asks for the residence type. It uses the same single-choice pattern as page 2 but
        // with plain SelectableItem rows, and a tap moves to page 8.
        approvalPages.add(new IndexedItem(R.layout.layout_approval_list_select, (View pageLayout) -> {
            TextView questionTextView = pageLayout.findViewById(R.id.questionTextView);
            questionTextView.setText("Tell Us About Your Residence Type");
            RecyclerView selectItemRecyclerView = pageLayout.findViewById(R.id.selectItemRecyclerView);
            List<SelectableItem> selectItems = new ArrayList<>();

            selectItems.add(new SelectableItem("Owned by self/spouse"));
            selectItems.add(new SelectableItem("Owned by parent/sibling"));
            selectItems.add(new SelectableItem("Rented - With Family"));
            selectItems.add(new SelectableItem("Rented - With Friends"));
            selectItems.add(new SelectableItem("Rented - Staying alone"));
            selectItems.add(new SelectableItem("Paying guest"));
            selectItems.add(new SelectableItem("Hostel"));
            selectItems.add(new SelectableItem("Company provided"));
            selectListAdapter = new CityAdapter(getApplicationContext(), selectItems,
                    (int position) -> {
                        // For example, tapping row 5 clears all eight flags and marks only Paying
                        // guest.
                        for (int i = 0; i < selectItems.size(); i++)
                        {
                            selectItems.get(i).selected = false;
                        }
                        selectItems.get(position).selected = true;
                        selectListAdapter.notifyDataSetChanged();
                        getAprrovalViewPager.setCurrentItem(8);
                    });
            selectItemRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            selectItemRecyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(),
                    1, 20, R.drawable.line_divider_black, false));
            selectItemRecyclerView.setAdapter(selectListAdapter);
        }));

        // Page 8 asks for the birth date, using the date layout with its own question.
        approvalPages.add(new IndexedItem(R.layout.layout_approval_pick_date, (View pageLayout) -> {
            DatePicker monthYearPicker = pageLayout.findViewById(R.id.datePicker);
            TextView dateQuestionTextView = pageLayout.findViewById(R.id.dateQuestionTextView);
            dateQuestionTextView.setText("When Were You Born ?");
        }));

        // Page 9 reuses the salary layout for EMIs, with its question, hint and seek listener
        // swapped. Done moves to page 10.
        approvalPages.add(new IndexedItem(R.layout.layout_approval_money, (View pageLayout) -> {
            TextView questionTextView = pageLayout.findViewById(R.id.questionTextView);
            questionTextView.setText("Total EMIs (if Any)");
            IndicatorSeekBar experienceBar = pageLayout.findViewById(R.id.experienceBar);
            RippleValidatorEditText salaryEditText = pageLayout.findViewById(R.id.salaryEditText);
            salaryEditText.getEditText().setHint("Total EMIs");
            experienceBar.setOnSeekChangeListener(new SalaryTargetSeekListener(this,
                    experienceBar, salaryEditText));
            salaryEditText.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    StringUtils.hideKeyboard(getApplicationContext(), salaryEditText);
                    salaryEditText.setFocusable(false);
                    salaryEditText.setFocusableInTouchMode(true);
                    getAprrovalViewPager.setCurrentItem(10);
                    return true;
                }
                return false;
            });
        }));

        // Page 10 is the last entry, the same money layout with a third seek listener class.
        approvalPages.add(new IndexedItem(R.layout.layout_approval_money, (View pageLayout) -> {
            TextView questionTextView = pageLayout.findViewById(R.id.questionTextView);
            questionTextView.setText("Monthly Incentives");
            IndicatorSeekBar experienceBar = pageLayout.findViewById(R.id.experienceBar);
            RippleValidatorEditText salaryEditText = pageLayout.findViewById(R.id.salaryEditText);
            salaryEditText.getEditText().setHint("Monthly Incentives");
            experienceBar.setOnSeekChangeListener(new AnimatedSalarySeekListener(this, experienceBar,
                    salaryEditText));

            salaryEditText.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    StringUtils.hideKeyboard(getApplicationContext(), salaryEditText);
                    salaryEditText.setFocusable(false);
                    salaryEditText.setFocusableInTouchMode(true);
                    // approvalPages.size() - 1 is 10 here, the index of this same page, because
                    // all eleven pages are added before any Done can fire.
                    getAprrovalViewPager.setCurrentItem(approvalPages.size() - 1);
                    return true;
                }
                return false;
            });
        }));

        // The adapter receives the complete list, so every page must be added before this line.
        getAprrovalViewPager.setAdapter(new ViewPagerAdapter(getApplicationContext(), approvalPages));
        // The page change listener receives the activity, not the pager.
        getAprrovalViewPager.setOnPageChangeListener(new ApprovalPageChangeListener(this));
    }

    /**
     * Handles the arrow buttons by id. Next moves one page forward and previous moves one page
     * back. Previous is ignored at index 0, so it never goes below the first page; any other id
     * does nothing.
     */
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.nextPageButton) {
            if (getAprrovalViewPager.getCurrentItem() < approvalPages.size()) {
                getAprrovalViewPager.setCurrentItem(getAprrovalViewPager.getCurrentItem() + 1);
            }
        } else if (id == R.id.previousPageButton && getAprrovalViewPager.getCurrentItem() > 0) {
            getAprrovalViewPager.setCurrentItem(getAprrovalViewPager.getCurrentItem() - 1);
        }
    }
}
