package com.dalsaria.leradlauncher.rom.ui.main.base;

import com.dalsaria.leanback.component.widget.a;
import com.dalsaria.leanback.component.widget.j0;
import com.dalsaria.leanback.component.widget.o;
import com.dalsaria.leanback.component.widget.p;
import com.dalsaria.leanback.component.widget.r;
import com.dalsaria.leanback.component.widget.v;

/**
 * Rows and items are cast to T unchecked, so only T instances may reach this presenter.
 */
public abstract class BaseDetailsPresenter<T extends r> extends p {

    @Override
    protected void A(j0.b viewHolder) {
        super.A(viewHolder);
    }

    /**
     * An r that is not a T fails here with a ClassCastException.
     */
    @Override
    public v B0(r row, j0.b holder) {
        return createDetailsView((T) row, holder);
    }

    @Override
    protected void P(j0.b vh, Object item) {
        super.P(vh, item);
    }

    @Override
    protected void V(j0.b vh) {
        // A p.g_2 holder whose E0() adapter has an l() of type a gets r() called on that object
        // first. Every path then calls super.V exactly once.
        if (vh != null && vh instanceof p.g_2) {
            p.g_2 rowViewHolder = (p.g_2) vh;
            o adapter = rowViewHolder.E0();
            if (adapter != null) {
                if (adapter.l() != null) {
                    v objectAdapter = adapter.l();
                    if (!(objectAdapter instanceof a)) {
                        super.V(vh);
                        return;
                    }
                    ((a) objectAdapter).r();
                    super.V(vh);
                    return;
                }
                super.V(vh);
                return;
            }
            super.V(vh);
            return;
        }
        super.V(vh);
    }

    @Override
    protected void Z0(v adapter, Object item) {
        // super.Z0 runs before bindDetails, which receives the item cast to T.
        super.Z0(adapter, item);
        bindDetails(adapter, (T) item);
    }


    public abstract v createDetailsView(T row, j0.b holder);

    public abstract void bindDetails(v adapter, T item);


}
