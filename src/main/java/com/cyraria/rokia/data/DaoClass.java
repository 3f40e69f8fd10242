package com.cyraria.rokia.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.cyraria.rokia.homefragment.AllQuestAnswer;

import java.util.List;

/**
 * AddAnswer is a plain insert, so a second row for the same quest_id throws and HomeFragment
 * updates that row with editAnswer instead.
 */
@Dao
public interface DaoClass {

    @Query("SELECT * FROM answers")
    List<AllQuestAnswer> getallanswers();

    @Insert
    void AddAnswer(AllQuestAnswer allQuestAnswer);

    @Update
    void editAnswer(AllQuestAnswer allQuestAnswer);

    @Query("DELETE FROM answers")
    void deleteAllAnswers();
}
