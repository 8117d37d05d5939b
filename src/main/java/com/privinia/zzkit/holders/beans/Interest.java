package com.privinia.zzkit.holders.beans;

/**
 * One dislike option of ArticleInterestBean.not_interest; the holders read nothing from it yet.
 */
public class Interest {
}
