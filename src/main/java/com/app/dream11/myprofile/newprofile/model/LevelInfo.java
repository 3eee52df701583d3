/*
 * Plain holder for one level: its number, an operator string and the Rule list, as used by the
 * current and next entries of UserLevelInfo; setters store values as given.
 */
package com.app.dream11.myprofile.newprofile.model;

import java.util.List;

/**
 * A level and the rules to reach it.
 */
public class LevelInfo {
    /**
     * Boxed, so a level that was never set reads as null rather than 0.
     */
    private Integer level;
    private String operator;
    private List<Rule> rules;

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public List<Rule> getRules() {
        return rules;
    }

    public void setRules(List<Rule> rules) {
        this.rules = rules;
    }
}
