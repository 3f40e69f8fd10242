package com.cyraria.rokia.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.cyraria.rokia.homefragment.AllQuestAnswer;

/**
 * Room database of the chosen survey answers (table answers).
 */
@Database(entities = {AllQuestAnswer.class}, version = 1, exportSchema = false)
public abstract class DatabaseClass extends RoomDatabase {

    public abstract DaoClass getDao();
}
