/*
 * Shows the user's pending orders in a list with a confirm button under it, and sends the whole
 * list as one order once the user accepts a prompt. The view asks CargoPresenter for work, and the
 * presenter answers through showOrders, onOrderDeleted and showFoodDetail. Each of these answers
 * changes the adapter list and then calls refreshConfirmState, so the button and the empty hint
 * follow the list. The adapter and recyclerView come from the base class and every method here
 * shares them. initContent must find the views before bindKeyListener or refreshConfirmState use
 * confirmLayout.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargo;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserOrder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.food.OrderFood;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.PromptDialog;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CTextView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.content.BaseSecondaryContentView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.drawermenu.cargo.model.UserOrderItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.CargoMenuView;
import com.dalsaria.leradlauncher.rom.util2.PriceUtils;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.palaemon.view.DBView;
import com.yangqi.rom.launcher.free.R;

import java.util.List;
import java.util.Locale;

public class CargoDrawerView extends BaseSecondaryContentView implements CargoView, View.OnFocusChangeListener {

    private ShadowLayout confirmLayout;
    private DBView confirmBackground;
    private CTextView hintText;
    private CTextView confirmButton;
    /**
     * Told to hide its panel when an order is confirmed; it may be null if setDrawerListener was
     * never called.
     */
    private CargoMenuView drawerListener;

    /**
     * Package-private so CargoDrawerViewMembersInjector can assign it; bindPresenter fills it
     * during construction.
     */
    CargoPresenter presenter;

    public CargoDrawerView(Context context) {
        super(context);
        // Runs right after the base constructor, so the presenter exists before any reloadCargo or
        // key handling can call it.
        bindPresenter();
    }

    /**
     * Adds price times number over every item, so 12.5 x 2 plus 3 x 1 gives 28.0; a null or empty
     * list gives 0. Each sum is worked out in double and then cast back to float.
     */
    private float totalPrice() {
        float price = 0f;
        List<UserOrderItem> list = adapter.getList();
        if (list != null && !list.isEmpty()) {
            for (Object pItem : list) {
                UserOrderItem item = (UserOrderItem) pItem;
                double v = price + item.getModel().getPrice() * item.getModel().getNumber();
                price = (float) v;
            }
        }
        return price;
    }

    /**
     * Needs confirmLayout and recyclerView already found, so initContent calls this only after its
     * findViewById lookups.
     */
    void bindKeyListener() {
        confirmLayout.setOnFocusChangeListener(this);

        confirmLayout.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // LEFT and BACK return from this block in every case, so the checks below only see
                // other keys. Without a back listener the key is not consumed and falls through to
                // default handling.
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT || event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    if (getBackListener() != null) {
                        getBackListener().onBack();
                        return true;
                    } else {
                        return false;
                    }
                }
            }

            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                    recyclerView.requestFocus();
                    return true;
                }
            }

            // Consumed for every action, down and up alike, so focus can never leave the button to
            // the right.
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                return true;
            }
            return false;
        });


        confirmLayout.setOnClickListener(v -> {
            // Only the list being non-null is checked, so an empty list still opens the prompt
            // with a total of 0.
            if (adapter != null && adapter.getList() != null) {
                // 显示确认框，点击确定后将商品下单
                PromptDialog.PromptDialogBuilder builder = new PromptDialog.PromptDialogBuilder(getContext());
                builder.setTitle("是否确认下单");
                builder.setSubtitle(String.format(Locale.CHINESE, "你的商品总价为:%s", PriceUtils.format(totalPrice())));
                // Runs only on confirm. It hides the panel first and then hands the whole current
                // list to the presenter, which submits it as one food order and answers with
                // showFoodDetail.
                builder.setCallback(() -> {
                    if (drawerListener != null) {
                        drawerListener.hidePanel();
                    }
                    presenter.deleteOrders(adapter.getList());
                });
                builder.build().show();
            }
        });
    }

    @Override
    public void showFoodDetail(OrderFood food) {
        // The list is emptied locally instead of being reloaded. refreshConfirmState then hides
        // the button and calls the back listener before the result prompt opens.
        clearCargo();
        refreshConfirmState();

        PromptDialog.PromptDialogBuilder builder = new PromptDialog.PromptDialogBuilder(getContext());
        builder.setTitle(food.getTitle());
        builder.setSubtitle(food.getSubTitle());
        builder.build().show();
    }

    @Override
    public void showOrders(List<UserOrderItem> result) {
        super.setItems(result);
        refreshConfirmState();
    }

    /**
     * The panel counts as empty when the adapter is missing or its list is null or empty. It then
     * hides the button, shows the hint and calls the back listener every time, including after the
     * last item is deleted.
     */
    void refreshConfirmState() {
        boolean show = adapter == null
                || adapter.getList() == null
                || adapter.getList().isEmpty();
        if (show) {
            ViewVisibility.gone(confirmLayout);
            ViewVisibility.visible(hintText);
            if (getBackListener() != null) {
                getBackListener().onBack();
            }
        } else {
            ViewVisibility.visible(confirmLayout);
            ViewVisibility.gone(hintText);
        }
    }

    /**
     * Assumes the adapter and its list are non-null, and skips the redraw when the list is already
     * empty.
     */
    void clearCargo() {
        if (!adapter.getList().isEmpty()) {
            adapter.getList().clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only the clear happens at once; the list fills again when the presenter calls showOrders.
     */
    public void reloadCargo() {
        clearCargo();
        presenter.loadOrders();
    }

    void bindPresenter() {
        createPresenter()
                .inject(this);
        // attachView comes after inject because the presenter field is null until injection
        // finishes.
        presenter.attachView(this);
    }

    public void setDrawerListener(CargoMenuView drawerListener) {
        this.drawerListener = drawerListener;
    }

    @Override
    public void onOrderDeleted(UserOrder victim) {
        showToast("删除成功!");
        // Stays -1 when no item has the goods id, so nothing is redrawn but refreshConfirmState
        // still runs.
        int pos = -1;
        List<UserOrderItem> list = adapter.getList();
        for (Object pItem : list) {
            UserOrderItem item = (UserOrderItem) pItem;
            // Only the first match by goods id is removed. Calling equals on the item's id means
            // that id must not be null.
            if (item.getModel().getGoodsId().equals(victim.getGoodsId())) {
                pos = list.indexOf(item);
                list.remove(item);
                // The loop stops right after the removal so it never walks on over a list it has
                // just changed.
                break;
            }
        }
        if (pos >= 0) {
            adapter.notifyItemRemoved(pos);
        }
        refreshConfirmState();
    }

    @Override
    public void onOrderChanged(UserOrder changed, int pos) {
        // The presenter saves the changed order and reports the result through onOrderDeleted.
        presenter.deleteOrder(pos, changed);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        confirmButton.setSelected(hasFocus);
        confirmLayout.showShadow(hasFocus);
        // A focused button gets the fade drawable; an unfocused one gets the plain colour
        // resource.
        confirmBackground.setBackground(
                ResourceUtils.getDrawable(getContext(),
                        hasFocus ? R.drawable.rect_fade_bg_2fa0e3
                                : R.color.FEFFFFFF));
    }

    @Override
    public void initContent() {
        RelativeLayout.inflate(getContext(), R.layout.view_secondary_drawermenu_cargo, this);
        CTextView titleView = findViewById(R.id.view_secondary_drawermenu_cargo_title_tv);
        recyclerView = findViewById(R.id.view_secondary_drawermenu_cargo_rv);
        confirmLayout = findViewById(R.id.view_secondary_drawermenu_cargo_confirm_shadow);
        confirmBackground = findViewById(R.id.view_secondary_drawermenu_cargo_confirm_bg);
        hintText = findViewById(R.id.view_secondary_drawermenu_cargo_hint_tv);
        confirmButton = findViewById(R.id.view_secondary_drawermenu_cargo_confirm_btn);

        // Down from the list goes to the button, up from the button goes back to the list, and
        // down from the button keeps focus where it is.
        recyclerView.setFocusDownView(confirmLayout);
        confirmLayout.setFocusUpView(recyclerView);
        confirmLayout.setFocusDownView(confirmLayout);
        confirmLayout.setShadowEnabled(true);
        // The button starts hidden and only appears once refreshConfirmState sees a non-empty
        // list.
        ViewHelper.setGone(confirmLayout);
        bindKeyListener();
    }
}
