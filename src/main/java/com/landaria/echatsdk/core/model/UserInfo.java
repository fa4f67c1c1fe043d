/*
 * Collects a user's fields through chained setters, and toXml writes them in a fixed tag order,
 * leaving out any that are null.
 */
package com.landaria.echatsdk.core.model;

import com.landaria.echatsdk.model.BaseModel;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The host app's user as the chat knows it (VIP identity): uid plus the visitor's card fields.
 * Encrypted as XML into the metaData of the chat API.
 */
public class UserInfo extends BaseModel implements Serializable {
    /**
     * Only uid has a getter; the other fields are read only by toXml.
     */
    private String uid;
    private String name;
    private String nickName;
    private String phone;
    private String email;
    private String gender;
    private String address;
    private String memo;

    public UserInfo() {
    }

    public UserInfo(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public UserInfo setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public UserInfo setName(String name) {
        this.name = name;
        return this;
    }

    public UserInfo setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public UserInfo setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public UserInfo setEmail(String email) {
        this.email = email;
        return this;
    }

    public UserInfo setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public UserInfo setAddress(String address) {
        this.address = address;
        return this;
    }

    public UserInfo setMemo(String memo) {
        this.memo = memo;
        return this;
    }

    /** {@code <xml><uid>..</uid>...</xml>} with the set fields, text escaped. */
    public String toXml() {
        // LinkedHashMap keeps insertion order, so tags always come out as uid, name, nickName,
        // phone, email, gender, address, memo.
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("uid", uid);
        fields.put("name", name);
        fields.put("nickName", nickName);
        fields.put("phone", phone);
        fields.put("email", email);
        fields.put("gender", gender);
        fields.put("address", address);
        fields.put("memo", memo);
        StringBuilder sb = new StringBuilder("<xml>");
        for (Map.Entry<String, String> e : fields.entrySet()) {
            // Null fields are skipped entirely; an empty string still produces an empty tag pair.
            if (e.getValue() != null) {
                // The ampersand is replaced first so the entities added for angle brackets are not
                // escaped a second time. Example: the name A<B&C becomes
                // <name>A&lt;B&amp;C</name>.
                sb.append('<').append(e.getKey()).append('>')
                        .append(e.getValue().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
                        .append("</").append(e.getKey()).append('>');
            }
        }
        // When every field is null, the result is just <xml></xml>.
        return sb.append("</xml>").toString();
    }
}
