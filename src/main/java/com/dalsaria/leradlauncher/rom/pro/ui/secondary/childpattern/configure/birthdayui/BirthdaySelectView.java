/*
 * Shows a key-driven year, month and day picker fed by a BirthdayModel, plus a next button.
 * bindModel fills the columns from the model's nested lists; after that, a selection change in the
 * year column reloads the months, and a selection change in the month column reloads the days.
 * Pressing right in a column, or clicking an item, records that column's value into selectedYear,
 * selectedMonth or selectedDay, which getSelectedDate joins. A single ChildPatternFocusedView is
 * moved between the columns' parent layouts to mark the active column, and the next button reports
 * to an OnNextListener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.birthdayui;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.ControlCallback;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.ChildPatternFocusedView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.common.view.XChildFocusTextAnimView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.BirthdayItemViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.BirthdayAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.birthday.BirthdayModel;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.birthday.BirthdayMonth;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.birthday.BirthdayYear;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.birthday.TimeData;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

/**
 * 出生日期选择界面
 */
public class BirthdaySelectView extends XRelativeLayout implements View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener, BirthdayItemViewHolder.OnItemClickListener {

    private BirthdayColumnView<BirthdayYear> yearColumn;
    private BirthdayColumnView<BirthdayMonth> monthColumn;
    private BirthdayColumnView<TimeData> dayColumn;
    private XBlurVerticalRecyclerView yearRecycler;
    private XBlurVerticalRecyclerView monthRecycler;
    private XBlurVerticalRecyclerView dayRecycler;
    private XChildFocusTextAnimView nextButton;
    private ChildPatternFocusedView focusView;

    /**
     * These stay null until a right key or an item click records them, so getSelectedDate can
     * return text containing "null" before then.
     */
    private String selectedYear;
    private String selectedMonth;
    private String selectedDay;

    /**
     * Set by bindModel; the year selection listener reads the years from this field, so bindModel
     * must run before that column reports a selection.
     */
    private BirthdayModel model;

    /**
     * Optional; clicks on next do nothing while it is null.
     */
    private OnNextListener nextListener;

    public BirthdaySelectView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_child_birthday, this);
        XTextView backBtn = findViewById(R.id.view_child_birthday_back_tv);
        ViewHelper.setGone(backBtn);
        nextButton = findViewById(R.id.view_child_birthday_next_anim_view);
        nextButton.setOnClickListener(this);
        nextButton.setOnFocusChangeListener(this);
        nextButton.setLabel((String) getContext().getText(R.string.child_mode_next_tv));
        yearRecycler = findViewById(R.id.view_child_birthday_year_rv);
        monthRecycler = findViewById(R.id.view_child_birthday_moth_rv);
        dayRecycler = findViewById(R.id.view_child_birthday_day_rv);
        nextButton.setOnKeyListener(this);
        // The listener bodies read yearColumn, monthColumn and dayColumn, which setupColumns
        // assigns next; registering the listeners does not touch those fields.
        setupListeners();
        setupColumns();
    }

    private void setupListeners() {
        // The highlight starts on the year column.
        showFocusView((ViewGroup) yearRecycler.getParent());
        yearRecycler.setKeyHandler(new ControlCallback() {
            @Override
            public boolean onRight() {
                showFocusView((ViewGroup) monthRecycler.getParent());
                // Moving right commits the year at the current selection; if getItemSafe yields
                // null, the previous selectedYear is kept.
                int position = yearRecycler.getSelectedPosition();
                BirthdayYear year = yearColumn.getItemSafe(position);
                if (year != null) {
                    selectedYear = String.valueOf(year.getYear().getDate());
                }

                return super.onRight();
            }
        });
        monthRecycler.setKeyHandler(new ControlCallback() {
            @Override
            public boolean onLeft() {
                // Left only moves the highlight back; it clears neither selectedYear nor
                // selectedMonth.
                showFocusView((ViewGroup) yearRecycler.getParent());
                return super.onLeft();
            }

            @Override
            public boolean onRight() {
                showFocusView((ViewGroup) dayRecycler.getParent());
                int position = monthRecycler.getSelectedPosition();
                BirthdayMonth month = monthColumn.getItemSafe(position);
                if (month != null) {
                    selectedMonth = String.valueOf(month.getMoth().getDate());
                }
                return super.onRight();
            }
        });
        dayRecycler.setKeyHandler(new ControlCallback() {
            @Override
            public boolean onLeft() {
                showFocusView((ViewGroup) monthRecycler.getParent());
                return super.onLeft();
            }

            @Override
            public boolean onRight() {
                showFocusView((ViewGroup) dayRecycler.getParent());
                // The day column is the last one, so after recording the day the highlight is
                // taken off entirely, as onItemClick does for a day click.
                int currentDayIndex = dayRecycler.getSelectedPosition();
                TimeData timeData = dayColumn.getItemSafe(currentDayIndex);
                if (timeData != null) {
                    selectedDay = String.valueOf(timeData.getDate());
                }
                if (focusView.getParent() != null) {
                    focusView.updateFocusState(false);
                    ((ViewGroup) focusView.getParent()).removeView(focusView);
                }
                return super.onRight();
            }
        });
        monthRecycler.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {

            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                // Reads the recycler's own selected position rather than the callback's position
                // argument; -1 means nothing is selected.
                int currentMonthIndex = monthRecycler.getSelectedPosition();
                if (currentMonthIndex != -1) {
                    BirthdayMonth birthdayMonth = monthColumn.getItemSafe(currentMonthIndex);
                    // Only a month with a non-empty day list replaces the day column, so an empty
                    // month leaves the previous days showing.
                    if (birthdayMonth != null && !CollectionUtils.isEmpty(birthdayMonth.getDays())) {
                        birthdayMonth.getDays().toString();
                        dayColumn.setList(birthdayMonth.getDays());
                        dayColumn.notifyDataSetChanged();
                    }
                }
            }
        });
        yearRecycler.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                // When a year is selected, it is looked up directly in model.getYears() rather
                // than through getItemSafe, so the position must lie within that list.
                if (yearRecycler.getSelectedPosition() == -1) {
                    return;
                }
                BirthdayYear birthdayYear = model.getYears().get(yearRecycler.getSelectedPosition());
                monthColumn.setList(birthdayYear.getMonths());
                // The month recycler's old selected position is read after the month list has been
                // swapped for the new year's months.
                int currentMonthIndex = monthRecycler.getSelectedPosition();
                if (currentMonthIndex != -1) {
                    //如果当前月正好选中到倒数第一个月，切换年份后，需要重置月列表
                    BirthdayMonth needUpdateBirthdayMonth;
                    // A month index equal to the new list's last index keeps that month's days;
                    // any other index loads the days of the month at that index, or of the last
                    // month when the new year has fewer months.
                    if (currentMonthIndex == monthColumn.getList().size() - 1) {
                        // Example with the current month being 9: the current year has 9 months,
                        // with last index 8. Index 8 carried over from an earlier year matches
                        // that index, so month 9's days, cut at today, are loaded.
                        monthColumn.notifyDataSetChanged();
                        needUpdateBirthdayMonth = monthColumn.getItemSafe(currentMonthIndex);
                    } else {
                        // Same example: index 11 from an earlier year is past the last index 8, so
                        // Math.min picks index 8 and month 9's days are loaded.
                        needUpdateBirthdayMonth = monthColumn.getItemSafe(Math.min(currentMonthIndex, monthColumn.getList().size() - 1));
                    }
                    if (needUpdateBirthdayMonth != null) {
                        List<TimeData> days = needUpdateBirthdayMonth.getDays();
                        dayColumn.setList(days);
                        dayColumn.notifyDataSetChanged();
                        // Both columns are refreshed after the days are replaced, so the month
                        // column also redraws for the new year.
                        monthColumn.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void setupColumns() {
        yearColumn = new BirthdayColumnView<>();
        // Every item maps to the same view type key that the single BirthdayAdapter is registered
        // under, so that adapter binds every row.
        yearColumn.setItemTypeGetter(item -> -214340);
        // The recycler is given the adapter created from the column, while setList and
        // notifyDataSetChanged calls elsewhere go to the column object itself.
        ScrollAwareAdapter yearScrollAwareAdapter = ScrollAwareAdapter.create(yearColumn);
        // This view is passed as the click listener; onItemClick tells the columns apart by
        // comparing its resource argument with the three recyclers.
        yearColumn.addSubAdapter(-214340, new BirthdayAdapter(getContext(), yearColumn, this));
        yearRecycler.setAdapter(yearScrollAwareAdapter);
        yearColumn.attachRecyclerView(yearRecycler);

        monthColumn = new BirthdayColumnView<>();
        monthColumn.setItemTypeGetter(item -> -214340);
        ScrollAwareAdapter monthScrollAwareAdapter = ScrollAwareAdapter.create(monthColumn);
        monthColumn.addSubAdapter(-214340, new BirthdayAdapter(getContext(), monthColumn, this));
        monthRecycler.setAdapter(monthScrollAwareAdapter);
        monthColumn.attachRecyclerView(monthRecycler);

        dayColumn = new BirthdayColumnView<>();
        dayColumn.setItemTypeGetter(item -> -214340);
        ScrollAwareAdapter dayScrollAwareAdapter = ScrollAwareAdapter.create(dayColumn);
        dayColumn.addSubAdapter(-214340, new BirthdayAdapter(getContext(), dayColumn, this));
        dayRecycler.setAdapter(dayScrollAwareAdapter);
        dayColumn.attachRecyclerView(dayRecycler);
    }


    public String getSelectedDate() {
        // Joins the three recorded values with hyphens and no zero padding; year Y, month 6 and
        // day 3 give Y-6-3, and a value not yet recorded appears as null.
        return selectedYear + "-" + selectedMonth + "-" + selectedDay;
    }


    public void showFocusView(ViewGroup resource) {
        // The highlight is created on first use and reused afterwards, sized 362 by 151 through
        // ScreenAdapter scaling and centred by its FrameLayout parameters.
        if (focusView == null) {
            focusView = new ChildPatternFocusedView(getContext());
            focusView.setLayoutParams(new FrameLayout.LayoutParams(
                    com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleX(362),
                    com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleY(151)));
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) focusView.getLayoutParams();
            params.gravity = Gravity.CENTER;
            focusView.setLayoutParams(params);
        }
        // Any previous host loses the focused state before the view is detached from it.
        if (focusView.getParent() != null) {
            focusView.updateFocusState(false);
            ((ViewGroup) focusView.getParent()).removeView(focusView);
        }
        //每次显示，丢到了不同的recyclerview下面
        moveViewToGroup(focusView, resource);
        focusView.updateFocusState(true);
    }

    private void moveViewToGroup(View view, ViewGroup parent) {
        if (view == null) {
            return;
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Index 0 makes the highlight the first child, so under the default drawing order it is
        // drawn beneath the column's content.
        parent.addView(view, 0);
    }

    public void requestNextFocus() {
        nextButton.requestFocus();
    }

    public void bindModel(BirthdayModel model) {
        // model is assigned before any selection is set, so the year listener already has it
        // whenever it runs.
        this.model = model;
        yearColumn.setList(model.getYears());
        yearColumn.notifyDataSetChanged();
        yearRecycler.setSelectedPosition(model.getDefaultYearIndex());

        // The month and day lists are filled here directly from the default indices; each index
        // must lie within its list, since List.get throws otherwise.
        monthColumn.setList(model.getYears().get(model.getDefaultYearIndex()).getMonths());
        monthColumn.notifyDataSetChanged();
        BirthdayMonth defaultMonth = monthColumn.getList().get(model.getDefaultMonthIndex());
        dayColumn.setList(defaultMonth.getDays());
        dayColumn.notifyDataSetChanged();
        monthRecycler.setSelectedPosition(model.getDefaultMonthIndex());
        dayRecycler.setSelectedPosition(model.getDefaultDayIndex());
    }

    @Override
    public void onItemClick(Integer position, ViewGroup resource) {
        if (resource == yearRecycler) {
            selectedYear = String.valueOf(position);
            monthRecycler.requestFocus();
            showFocusView((ViewGroup) monthRecycler.getParent());
        } else if (resource == monthRecycler) {
            selectedMonth = String.valueOf(position);
            dayRecycler.requestFocus();
            showFocusView((ViewGroup) dayRecycler.getParent());
        } else {
            selectedDay = String.valueOf(position);
            //天是最后一步，不需要显示了
            if (focusView.getParent() != null) {
                ((ViewGroup) focusView.getParent()).removeView(focusView);
            }
            // After a day is chosen, focus goes to the next button, the last stop in this view.
            nextButton.requestFocus();
        }
    }

    public void setOnNextListener(OnNextListener listener) {
        this.nextListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Clicking next only notifies the listener; it does not check that all three values were
        // recorded.
        if (nextListener != null) {
            nextListener.onNext();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Mirrors the button's focus state into its animated focused look.
        nextButton.setFocused(hasFocus);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Left from the next button puts the highlight back on the day column; returning false
        // leaves the key unconsumed, so the normal focus move still happens.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                showFocusView((ViewGroup) dayRecycler.getParent());
                break;
        }
        return false;
    }

    public interface OnNextListener {
        void onNext();
    }


}
