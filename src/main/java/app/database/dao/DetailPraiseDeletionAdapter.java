package app.database.dao;

import c.v.r;

import com.privinia.zzkit.db.tables.DetailPraiseBean;

/**
 * Deletes by id only. A null id is bound as NULL, which matches no row.
 */
public class DetailPraiseDeletionAdapter extends c.v.b_2<DetailPraiseBean> {
    public DetailPraiseDeletionAdapter(DetailPraiseDaoImpl detailPraseDaoImpl, r database) {
        super(database);
    }


    @Override
    public String c() {
        return "DELETE FROM `detail_praise_table` WHERE `id` = ?";
    }

    @Override
    public void a(c.y.a.f_2 statement, DetailPraiseBean value) {
        if (value.getId() == null) {
            statement.c(1);
        } else {
            statement.a(1, value.getId());
        }
    }
}
