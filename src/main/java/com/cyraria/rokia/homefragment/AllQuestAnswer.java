/*
 * Room entity for the local "answers" table, one row per question, holding the chosen answer's id
 * and degree as strings.
 */
package com.cyraria.rokia.homefragment;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "answers")
public class AllQuestAnswer {
    /**
     * As the primary key, quest_id allows one row per question. HomeFragment's set_answer_data
     * falls back to editAnswer when AddAnswer throws, which is how a second choice for the same
     * question is saved.
     */
    @PrimaryKey
    @NonNull
    private String quest_id;
    private String answer_id;
    private String answer_degree;
    public AllQuestAnswer() {
    }

    public String getQuest_id() {
        return quest_id;
    }

    public void setQuest_id(String quest_id) {
        this.quest_id = quest_id;
    }

    public String getAnswer_id() {
        return answer_id;
    }

    public void setAnswer_id(String answer_id) {
        this.answer_id = answer_id;
    }

    public String getAnswer_degree() {
        return answer_degree;
    }

    public void setAnswer_degree(String answer_degree) {
        this.answer_degree = answer_degree;
    }
}
