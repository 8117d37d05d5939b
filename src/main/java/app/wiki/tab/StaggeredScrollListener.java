package app.wiki.tab;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredScrollListener extends RecyclerView.m_2 {

    public final StaggeredGridLayoutManager layoutManager;

    /**
     * The fragment argument is not kept.
     */
    public StaggeredScrollListener(WikiTabFragment fragment, StaggeredGridLayoutManager manager) {
        this.layoutManager = manager;
    }

    @Override
    public void a(RecyclerView recyclerView, int newState) {
        layoutManager.K();
    }
}
