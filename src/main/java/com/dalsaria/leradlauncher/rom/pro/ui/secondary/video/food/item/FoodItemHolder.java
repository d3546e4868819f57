/*
 * Shows one food entry as a CargoItemView tile and opens its detail page when the tile is clicked.
 * Binding happens in two steps: onBindViewHolder blanks the image, title and price so a recycled
 * tile shows nothing stale, and onBindViewHolderDelayed fills them from the RoomFood at the source
 * position. A click reads the same position from the shared grid adapter and routes to the entry's
 * jump link. It adds the image, id, price and title as intent extras and runs a shared-element
 * transition on the tile image.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.food.item;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.food.RoomFood;
import com.dalsaria.leradlauncher.rom.util2.PriceUtils;
import com.dalsaria.leradlauncher.rom.itemview.cargo.CargoItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.food.data.FoodItem;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class FoodItemHolder extends b implements View.OnClickListener{

    private CargoItemView itemView;
    private BaseGridAdapter<FoodItem> adapter;

    public FoodItemHolder(ViewGroup parent, BaseGridAdapter<FoodItem> adapter) {
        super(new CargoItemView(parent.getContext()));

        this.adapter = adapter;

        // Kept as a typed field so the binding and click code can call the CargoItemView setters
        // without casting each time.
        itemView = (CargoItemView) super.itemView;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        FoodItem itemVM = adapter.getItemSafe(getSeizePosition().getSourcePosition());
        // A null from getItemSafe ends the click without navigating.
        if (itemVM == null) {
            return;
        }

        ImageView imageView = itemView.getImageView();

        RoomFood food = itemVM.getModel();
        // The image view's context must be an Activity, or this cast throws, because the scene
        // transition is built from that Activity.
        Activity activity = (Activity) imageView.getContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imageView.setTransitionName("cargoOrder");
        }

        // The name passed here matches the one set on the view just above. On older platforms the
        // compat options return a null bundle, and the callback checks for that before choosing
        // which startActivity call to make.
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, imageView, "cargoOrder")
                .toBundle();
        com.wangjie.rapidrouter.a.RouteBuilder router = com.wangjie.rapidrouter.a.RapidRouter.with(v.getContext());
        router.uri(food.getJumpConfig().getLink());
        router.callback(routeBuilder -> {
            Intent intent = routeBuilder.getIntent();
            intent.putExtra("transitionImageUrl", food.getImgUrl());
            intent.putExtra("goodsID", food.getId());
            intent.putExtra("goodsPrice", food.getPrice());
            intent.putExtra("goodsName", food.getTitle());
            if (bundle != null) {
                v.getContext().startActivity(intent, bundle);
            } else {
                v.getContext().startActivity(intent);
            }
        });

        router.go();
    }

    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.BaseViewHolder holder, SeizePosition iArrayUnion) {
        itemView.setImageUrl("");
        itemView.setTitle("");
        itemView.clearPrice();
    }

    @Override
    public void onBindViewHolderDelayed(com.wangjie.seizerecyclerview.BaseViewHolder holder, SeizePosition iArrayUnion) {
        FoodItem itemVM = adapter.getItemSafe(iArrayUnion.getSourcePosition());
        if (itemVM == null) {
            return;
        }

        RoomFood food = itemVM.getModel();

        itemView.setImageUrl(food.getImgUrl());
        itemView.setTitle(food.getTitle());
        itemView.setPrice(PriceUtils.format(food.getPrice()));
    }
}
