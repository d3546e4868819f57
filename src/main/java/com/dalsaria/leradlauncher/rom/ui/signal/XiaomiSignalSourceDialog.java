/*
 * Shows a full-screen dialog listing four input sources, one TV entry and three HDMI entries, and
 * switches to the chosen input when one is clicked. onCreate sizes the window, adds spacing around
 * the first and last rows, and installs an inline adapter whose four rows are SourceViewHolders.
 * Each holder binds a title from its position and, on click, maps the same position to an input id
 * that it passes to TvInputLauncher.
 */
package com.dalsaria.leradlauncher.rom.ui.signal;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.ui.view.RoundCornerView;
import com.dalsaria.leradlauncher.rom.util.TvInputLauncher;
import com.yangqi.rom.launcher.free.R;

public class XiaomiSignalSourceDialog extends Dialog {

    public XiaomiSignalSourceDialog(Context context) {
        super(context, R.style.DialogBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_xiaomi_signal_source);
        Window window = getWindow();
        // getWindow can return null for a dialog with no window, and the layout call is then
        // skipped.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        final RecyclerView recyclerView = findViewById(R.id.dialog_xiaomi_signal_source_recycler_view);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                RecyclerView.Adapter adapter = parent.getAdapter();
                // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view not
                // bound to the adapter, and in that case neither branch applies.
                int position = parent.getChildAdapterPosition(view);
                int topSpace = ScreenAdapter.getInstance().scaleY(35);
                // Top space goes on row 0 and bottom space on the last row, both 35 scaled on the
                // Y axis. With a single row, the else-if means only the top space is added.
                if (position == 0) {
                    outRect.top = topSpace;
                } else if (position == adapter.getItemCount() - 1) {
                    outRect.bottom = topSpace;
                }
            }
        });

        recyclerView.setAdapter(new RecyclerView.Adapter<SourceViewHolder>() {
            @Override
            public SourceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new SourceViewHolder(parent);
            }

            @Override
            public void onBindViewHolder(SourceViewHolder holder, int position) {
                holder.bindTitle(position);
            }

            @Override
            public int getItemCount() {
                // The count is fixed. bindTitle and the click handler each map positions 0 to 3,
                // so changing this means changing both switches.
                return 4;
            }
        });
    }

    private static class SourceViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private RoundCornerView iconView;

        public SourceViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_xiaomi_signal_source, parent, false));
            ShadowLayout rootView = (ShadowLayout) itemView;
            rootView.setShadowEnabled(true);
            final View bgView = itemView.findViewById(R.id.adapter_xiaomi_signal_source_bg_view);
            titleView = itemView.findViewById(R.id.adapter_xiaomi_signal_source_title_tv);
            iconView = itemView.findViewById(R.id.adapter_xiaomi_signal_source_icon_view);
            // Focus on the background view drives the shadow of the root and the selected state of
            // the title.
            bgView.setOnFocusChangeListener((v, hasFocus) -> {
                rootView.showShadow(hasFocus);
                titleView.setSelected(hasFocus);
            });
            bgView.setOnClickListener(v -> {
                // Read at click time rather than bind time, so the id follows the row's current
                // position; NO_POSITION (-1) falls to the default case.
                int position = getAdapterPosition();
                String inputId;
                // Must stay in step with bindTitle. Position 1 opens the first HDMI input, whose
                // title is HDMI1, and position 0 opens the TV input, titled TV.
                switch (position) {
                    case 1:
                        inputId = "com.xiaomi.hdmi1";
                        break;
                    case 2:
                        inputId = "com.xiaomi.hdmi2";
                        break;
                    case 3:
                        inputId = "com.xiaomi.hdmi3";
                        break;
                    default:
                        inputId = "com.xiaomi.tv";
                        break;
                }
                TvInputLauncher.openXiaomiHdmiInput(inputId, v.getContext());
            });
        }

        void bindTitle(int position) {
            String str;
            switch (position) {
                case 1:
                    str = "HDMI1";
                    break;
                case 2:
                    str = "HDMI2";
                    break;
                case 3:
                    str = "HDMI3";
                    break;
                default:
                    str = "TV";
                    break;
            }
            titleView.setText(str);
            // Every row gets the same icon; only the title differs by position.
            iconView.setBackgroundResource(R.drawable.icon_home_title_hdmi_normal);
        }
    }
}
