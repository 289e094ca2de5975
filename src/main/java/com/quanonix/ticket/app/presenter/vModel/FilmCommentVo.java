/*
 * Copies one comment's id, author, text, rating, creation time and own-comment flag from its model
 * into fields that getters return. Being Serializable, the comment can be stored or passed whole.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.FilmCommentMo;

import java.io.Serializable;

public class FilmCommentVo implements Serializable {
    private String commentId;
    private String nickname;
    private String content;
    private float rating;
    private String createTime;
    private boolean mine;

    /**
     * mo must not be null. The values are copied once, so later changes to the model do not show
     * here.
     */
    public FilmCommentVo(FilmCommentMo mo) {
        commentId = mo.commentId;
        nickname = mo.nickname;
        content = mo.content;
        rating = mo.rating;
        createTime = mo.createTime;
        mine = mo.mine;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    /** 0 to 10 */
    public float getRating() {
        return rating;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isMine() {
        return mine;
    }
}
