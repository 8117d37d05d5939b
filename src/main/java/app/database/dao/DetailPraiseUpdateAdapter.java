package app.database.dao;

import c.v.r;

import com.privinia.zzkit.db.tables.DetailPraiseBean;

/**
 * Updates the row with the same id. The id fills both slot 1 and slot 3.
 */
public class DetailPraiseUpdateAdapter extends c.v.b_2<DetailPraiseBean>  {
    public DetailPraiseUpdateAdapter(DetailPraiseDaoImpl detailPraseDaoImpl, r database) {
        super(database);
    }

    @Override
    public String c() {
        return "UPDATE OR REPLACE `detail_praise_table` SET `id` = ?,`praised` = ? WHERE `id` = ?";
    }

    @Override
    public void a(c.y.a.f_2 statement, DetailPraiseBean value) {
        if (value.getId() == null) {
            statement.c(1);
        } else {
            statement.a(1, value.getId());
        }
        // Slot 3 must repeat the id from slot 1, or a different row would be targeted.
        statement.a(2, value.isPraised() ? 1 : 0);
        if (value.getId() == null) {
            statement.c(3);
        } else {
            statement.a(3, value.getId());
        }
    }
}
