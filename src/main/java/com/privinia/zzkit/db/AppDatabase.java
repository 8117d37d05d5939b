/*
 * Declares the Room database with four DAO accessors and one shared instance. The holder builds
 * that instance from the application context the first time `INSTANCE` is read.
 */
package com.privinia.zzkit.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.base.UnionApplication;
import app.database.dao.DetailCacheDao;
import app.database.dao.DetailPraiseDao;
import app.database.dao.SearchHistoryDao;
import app.client.kit.preload.PreloadEntityDao;

/**
 * @brief room database
 */
public abstract class AppDatabase extends RoomDatabase {
	public abstract PreloadEntityDao getUserDao();
	public abstract DetailCacheDao getDetailCacheDao();
	public abstract DetailPraiseDao getDetailPraiseDao();
	public abstract SearchHistoryDao getSearchHistoryDao();

	public static class InstanceHolder {
		/**
		 * The builder allows queries on the main thread. When no migration path exists for a
		 * schema change, it drops and recreates the tables, so stored rows are lost.
		 */
		public static final AppDatabase INSTANCE = Room.databaseBuilder(UnionApplication.instance, AppDatabase.class, "bjxq")
				.allowMainThreadQueries()
				.fallbackToDestructiveMigration()
				.build();
	}
}
