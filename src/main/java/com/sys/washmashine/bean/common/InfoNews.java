/*
 * Models one news article with its author, counters, category and like flag, all stored as
 * strings. Several getters convert on read. Ids and two of the counts are parsed to numbers, with
 * any failure mapped to zero, and the like flag is parsed to a Boolean. readNum and likeNum come
 * back as raw text. Setters take strings while some getters return numbers, so one property's
 * getter and setter types can differ.
 */
package com.sys.washmashine.bean.common;

public class InfoNews {
    private String id;
    private String title;
    private String cover;
    private String content;
    private String readNum;
    private String commentNum;
    private String collectNum;
    private String likeNum;
    private String isTop;
    private String cateId;
    private String delFlag;
    private SysUser author;
    private String like;
    private String createTime;

    public Long getCateId() {
        // Any exception, including a null or non-numeric cateId, yields 0; for example "12" gives
        // 12 and "abc" gives 0.
        try {
            return Long.parseLong(cateId);
        }catch (Exception e){
            return 0L;
        }
    }

    public Integer getCollectNum() {
        // Values past the int range also fall to 0: "3000000000" makes parseInt throw, and the
        // catch returns 0, so a very large count reads as zero.
        try {
            return Integer.parseInt(collectNum);
        }catch (Exception e){
            return 0;
        }
    }

    public Integer getCommentNum() {
        try {
            return Integer.parseInt(commentNum);
        }catch (Exception e){
            return 0;
        }
    }

    public Long getId() {
        // Uses the same fallback as getCateId, so an id of 0 may mean missing or unparseable
        // rather than a real zero id.
        try {
            return Long.parseLong(id);
        }catch (Exception e){
            return 0L;
        }
    }

    public SysUser getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getIsTop() {
        return isTop;
    }

    public Boolean getLike() {
        // parseBoolean returns true only for "true" in any letter case. null, "1" and "yes" all
        // give false, and it never throws.
        return Boolean.parseBoolean(like);
    }

    public String getLikeNum() {
        return likeNum;
    }

    public String getReadNum() {
        return readNum;
    }

    public String getTitle() {
        return title;
    }

    public void setAuthor(SysUser author) {
        this.author = author;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setCollectNum(String collectNum) {
        this.collectNum = collectNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public void setReadNum(String readNum) {
        this.readNum = readNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "InfoNews{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", cover='" + cover + '\'' +
                ", content='" + content + '\'' +
                ", readNum='" + readNum + '\'' +
                ", commentNum='" + commentNum + '\'' +
                ", collectNum='" + collectNum + '\'' +
                ", likeNum='" + likeNum + '\'' +
                ", isTop='" + isTop + '\'' +
                ", cateId='" + cateId + '\'' +
                ", delFlag='" + delFlag + '\'' +
                ", author=" + author +
                ", like=" + like +
                '}';
    }
}
