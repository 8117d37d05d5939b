package app.database.dao;

import c.v.r;

import com.privinia.zzkit.db.tables.DetailPraiseBean;

/**
 * Writes one row keyed by id, replacing any existing row with that id.
 */
public class DetailPraiseInsertionAdapter extends c.v.c_2<DetailPraiseBean> {
    public DetailPraiseInsertionAdapter(DetailPraiseDaoImpl detailPraseDaoImpl, r database) {
        super(database);
    }

    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `detail_praise_table` (`id`,`praised`) VALUES (?,?)";
    }

    @Override
    public void a(c.y.a.f_2 statement, DetailPraiseBean value) {
        if (value.getId() == null) {
            statement.c(1);
        } else {
            statement.a(1, value.getId());
        }
        // The boolean is stored as 1 or 0 in an INTEGER column.
        statement.a(2, value.isPraised() ? 1 : 0);
    }
}
