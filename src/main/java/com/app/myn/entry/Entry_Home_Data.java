/*
 * Maps a JSON reply whose data object carries two parts: a shop block (ShopInfoEntry) and a paged
 * list of user records (PageUserInfoEntry). Each record holds three tag lists built from the same
 * IndustryTagEntry type. Gson fills the tree top-down: the root, then data, then the page and each
 * record, then each tag. Nearly every scalar is a boxed Integer or Boolean, so a missing or null
 * key yields null rather than 0 or false. Each class's toString calls its children's toString, so
 * printing the root dumps the whole tree down to the tags.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 首页名片 推荐搜索的数据 详细信息 entry类
 */
public class Entry_Home_Data implements Serializable {

    /**
     * Boxed Integer: comparing getCode() with an int literal unboxes it and throws
     * NullPointerException when the key was missing, and comparing two Integer objects with ==
     * tests identity, which only reliably matches for values from -128 to 127.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    /**
     * A single object, not a list; null when the reply omits data, so getData().getShopInfo()
     * needs a null check on getData() first.
     */
    @SerializedName("data")
    private DataEntry data;

    public Integer getCode() {
        return code;
    }

    public DataEntry getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataEntry data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "Entry_Home_Data{" + "code=" + code + ", msg='" + msg + '\'' + ", data=" + data + '}';
    }

    /**
     * Holds the two halves of the payload; either can be null on its own when its key is absent.
     */
    public static class DataEntry implements Serializable {

        @SerializedName("shopInfo")
        private ShopInfoEntry shopInfo;
        @SerializedName("pageUserInfo")
        private PageUserInfoEntry pageUserInfo;

        public PageUserInfoEntry getPageUserInfo() {
            return pageUserInfo;
        }

        public ShopInfoEntry getShopInfo() {
            return shopInfo;
        }

        public void setPageUserInfo(PageUserInfoEntry pageUserInfo) {
            this.pageUserInfo = pageUserInfo;
        }

        public void setShopInfo(ShopInfoEntry shopInfo) {
            this.shopInfo = shopInfo;
        }

        @Override
        public String toString() {
            return "DataEntry{" + "shopInfo=" + shopInfo + ", pageUserInfo=" + pageUserInfo + '}';
        }

        /**
         * Paging block stored exactly as received; nothing here checks that total, size, current
         * and pages agree, or that records holds no more than size rows.
         */
        public static class PageUserInfoEntry implements Serializable {

            @SerializedName("total")
            private Integer total;
            @SerializedName("size")
            private Integer size;
            @SerializedName("current")
            private Integer current;
            /**
             * Both flags are boxed, so an absent key gives null and a test like if
             * (getSearchCount()) would throw NullPointerException.
             */
            @SerializedName("optimizeCountSql")
            private Boolean optimizeCountSql;
            @SerializedName("searchCount")
            private Boolean searchCount;
            /**
             * countId and maxLimit are Object, so a JSON number arrives as a Double (500 reads as
             * 500.0), a string as a String, and null stays null.
             */
            @SerializedName("countId")
            private Object countId;
            @SerializedName("maxLimit")
            private Object maxLimit;
            @SerializedName("pages")
            private Integer pages;
            /**
             * Wildcard list that Gson fills with untyped values: each JSON object element becomes
             * a map and each number a Double.
             */
            @SerializedName("orders")
            private List<?> orders;
            /**
             * No initializer, unlike the tag lists in RecordsEntry, so an absent records key
             * leaves null rather than an empty list.
             */
            @SerializedName("records")
            private List<RecordsEntry> records;

            public Object getCountId() {
                return countId;
            }

            public Integer getCurrent() {
                return current;
            }

            public Object getMaxLimit() {
                return maxLimit;
            }

            public Boolean getOptimizeCountSql() {
                return optimizeCountSql;
            }

            public List<?> getOrders() {
                return orders;
            }

            public Integer getPages() {
                return pages;
            }

            public List<RecordsEntry> getRecords() {
                return records;
            }

            public Boolean getSearchCount() {
                return searchCount;
            }

            public Integer getSize() {
                return size;
            }

            public Integer getTotal() {
                return total;
            }

            public void setCountId(Object countId) {
                this.countId = countId;
            }

            public void setCurrent(Integer current) {
                this.current = current;
            }

            public void setMaxLimit(Object maxLimit) {
                this.maxLimit = maxLimit;
            }

            public void setOptimizeCountSql(Boolean optimizeCountSql) {
                this.optimizeCountSql = optimizeCountSql;
            }

            public void setOrders(List<?> orders) {
                this.orders = orders;
            }

            public void setPages(Integer pages) {
                this.pages = pages;
            }

            /**
             * Stores the given reference as is, with no copy and no null check, so later changes
             * to the caller's list show up here.
             */
            public void setRecords(List<RecordsEntry> records) {
                this.records = records;
            }

            public void setSearchCount(Boolean searchCount) {
                this.searchCount = searchCount;
            }

            public void setSize(Integer size) {
                this.size = size;
            }

            public void setTotal(Integer total) {
                this.total = total;
            }

            @Override
            public String toString() {
                // Prints records first, ahead of the counts, which differs from declaration order;
                // each record expands through RecordsEntry.toString.
                return "PageUserInfoEntry{" + "records=" + records + ", total=" + total + ", size=" + size + ", " +
                        "current=" + current + ", orders=" + orders + ", optimizeCountSql=" + optimizeCountSql + ", " +
                        "searchCount=" + searchCount + ", countId=" + countId + ", maxLimit=" + maxLimit + ", pages=" +
                        pages + '}';
            }

            /**
             * One row of the page. Gson builds it with the implicit no-arg constructor, so the
             * tag-list initializers below run before the JSON values are assigned.
             */
            public static class RecordsEntry implements Serializable {

                /**
                 * Declared first but printed near the end by toString; null when the key is
                 * absent.
                 */
                @SerializedName("friendStatus")
                private Boolean friendStatus;
                @SerializedName("id")
                private Integer id;
                @SerializedName("userId")
                private Integer userId;
                /**
                 * userName is Object while nickName is String, so a JSON number here arrives as a
                 * Double and callers must check the type before displaying it.
                 */
                @SerializedName("userName")
                private Object userName;
                @SerializedName("nickName")
                private String nickName;
                @SerializedName("email")
                private String email;
                @SerializedName("mobile")
                private String mobile;
                /**
                 * Object field: a JSON string stays a String, a JSON object becomes a map, and
                 * null or a missing key gives null.
                 */
                @SerializedName("detailAddress")
                private Object detailAddress;
                /**
                 * Boxed and stored as received; no value range is enforced.
                 */
                @SerializedName("gender")
                private Integer gender;
                @SerializedName("avatarUrl")
                private String avatarUrl;
                /**
                 * idCard, cityCode and birthday share the same Object mapping as detailAddress.
                 */
                @SerializedName("idCard")
                private Object idCard;
                @SerializedName("cityCode")
                private Object cityCode;
                @SerializedName("birthday")
                private Object birthday;
                @SerializedName("projectId")
                private Integer projectId;
                /**
                 * Kept as sent; a record with deleted set to true is not filtered out of records
                 * here.
                 */
                @SerializedName("deleted")
                private Boolean deleted;
                /**
                 * createTime and updateTime stay raw strings; nothing in this class parses or
                 * compares them.
                 */
                @SerializedName("createTime")
                private String createTime;
                @SerializedName("updateTime")
                private String updateTime;
                @SerializedName("introduce")
                private String introduce;
                /**
                 * imUserId and imSig are copied verbatim from the JSON; this class neither checks
                 * nor refreshes them.
                 */
                @SerializedName("imUserId")
                private String imUserId;
                @SerializedName("imSig")
                private String imSig;
                @SerializedName("companyName")
                private String companyName;
                @SerializedName("jobName")
                private String jobName;
                /**
                 * A String, so sorting or arithmetic on it needs parsing first; by plain string
                 * order "10" sorts before "9".
                 */
                @SerializedName("distance")
                private String distance;
                /**
                 * Unlike the typed ShopInfoEntry on DataEntry, a JSON object here arrives as a
                 * generic map with no typed accessors.
                 */
                @SerializedName("shopVo")
                private Object shopVo;
                /**
                 * The three tag lists start empty, so an absent key leaves an empty list, but an
                 * explicit JSON null or a setter call with null replaces it with null.
                 */
                @SerializedName("personalTag")
                private List<IndustryTagEntry> personalTag = new ArrayList<>();
                @SerializedName("industryTag")
                private List<IndustryTagEntry> industryTag = new ArrayList<>();
                @SerializedName("requireTag")
                private List<IndustryTagEntry> requireTag = new ArrayList<>();

                public String getAvatarUrl() {
                    return avatarUrl;
                }

                public Object getBirthday() {
                    return birthday;
                }

                public Object getCityCode() {
                    return cityCode;
                }

                public String getCompanyName() {
                    return companyName;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public Boolean getDeleted() {
                    return deleted;
                }

                public Object getDetailAddress() {
                    return detailAddress;
                }

                public String getDistance() {
                    return distance;
                }

                public String getEmail() {
                    return email;
                }

                public Boolean getFriendStatus() {
                    return friendStatus;
                }

                public Integer getGender() {
                    return gender;
                }

                public Integer getId() {
                    return id;
                }

                public Object getIdCard() {
                    return idCard;
                }

                public String getImSig() {
                    return imSig;
                }

                public String getImUserId() {
                    return imUserId;
                }

                /**
                 * Returns the stored list itself, so adding to or removing from the result changes
                 * this record.
                 */
                public List<IndustryTagEntry> getIndustryTag() {
                    return industryTag;
                }

                public String getIntroduce() {
                    return introduce;
                }

                public String getJobName() {
                    return jobName;
                }

                public String getMobile() {
                    return mobile;
                }

                public String getNickName() {
                    return nickName;
                }

                public List<IndustryTagEntry> getPersonalTag() {
                    return personalTag;
                }

                public Integer getProjectId() {
                    return projectId;
                }

                public List<IndustryTagEntry> getRequireTag() {
                    return requireTag;
                }

                public Object getShopVo() {
                    return shopVo;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public Integer getUserId() {
                    return userId;
                }

                public Object getUserName() {
                    return userName;
                }

                public void setAvatarUrl(String avatarUrl) {
                    this.avatarUrl = avatarUrl;
                }

                public void setBirthday(Object birthday) {
                    this.birthday = birthday;
                }

                public void setCityCode(Object cityCode) {
                    this.cityCode = cityCode;
                }

                public void setCompanyName(String companyName) {
                    this.companyName = companyName;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setDeleted(Boolean deleted) {
                    this.deleted = deleted;
                }

                public void setDetailAddress(Object detailAddress) {
                    this.detailAddress = detailAddress;
                }

                public void setDistance(String distance) {
                    this.distance = distance;
                }

                public void setEmail(String email) {
                    this.email = email;
                }

                public void setFriendStatus(Boolean friendStatus) {
                    this.friendStatus = friendStatus;
                }

                public void setGender(Integer gender) {
                    this.gender = gender;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public void setIdCard(Object idCard) {
                    this.idCard = idCard;
                }

                public void setImSig(String imSig) {
                    this.imSig = imSig;
                }

                public void setImUserId(String imUserId) {
                    this.imUserId = imUserId;
                }

                public void setIndustryTag(List<IndustryTagEntry> industryTag) {
                    this.industryTag = industryTag;
                }

                public void setIntroduce(String introduce) {
                    this.introduce = introduce;
                }

                public void setJobName(String jobName) {
                    this.jobName = jobName;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public void setPersonalTag(List<IndustryTagEntry> personalTag) {
                    this.personalTag = personalTag;
                }

                public void setProjectId(Integer projectId) {
                    this.projectId = projectId;
                }

                public void setRequireTag(List<IndustryTagEntry> requireTag) {
                    this.requireTag = requireTag;
                }

                public void setShopVo(Object shopVo) {
                    this.shopVo = shopVo;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public void setUserId(Integer userId) {
                    this.userId = userId;
                }

                public void setUserName(Object userName) {
                    this.userName = userName;
                }

                @Override
                public String toString() {
                    // Expands all three tag lists through IndustryTagEntry.toString, so the string
                    // grows with the number of tags.
                    return "RecordsEntry{" + "id=" + id + ", userId=" + userId + ", userName=" + userName + ", " +
                            "nickName='" + nickName + '\'' + ", email='" + email + '\'' + ", mobile='" + mobile + '\'' + ", detailAddress=" + detailAddress + ", gender=" + gender + ", avatarUrl='" + avatarUrl + '\'' + ", idCard=" + idCard + ", cityCode=" + cityCode + ", birthday=" + birthday + ", projectId=" + projectId + ", deleted=" + deleted + ", createTime='" + createTime + '\'' + ", updateTime='" + updateTime + '\'' + ", introduce='" + introduce + '\'' + ", companyName='" + companyName + '\'' + ", jobName='" + jobName + '\'' + ", distance='" + distance + '\'' + ", shopVo=" + shopVo + ", friendStatus=" + friendStatus + ", industryTag=" + industryTag + ", personalTag=" + personalTag + ", requireTag=" + requireTag + ", imUserId='" + imUserId + '\'' + ", imSig='" + imSig + '\'' + '}';
                }

                /**
                 * One tag row; the same type fills personalTag, industryTag and requireTag, so a
                 * tag's class does not show which list it came from, and tagType and tagTypeName
                 * hold whatever the JSON sent.
                 */
                public static class IndustryTagEntry implements Serializable {

                    @SerializedName("id")
                    private Integer id;
                    @SerializedName("userId")
                    private Integer userId;
                    @SerializedName("tagId")
                    private Integer tagId;
                    @SerializedName("tagType")
                    private Integer tagType;
                    /**
                     * Boxed like the other flags; a tag with deleted set to true still stays in
                     * its list.
                     */
                    @SerializedName("deleted")
                    private Boolean deleted;
                    @SerializedName("createTime")
                    private String createTime;
                    @SerializedName("updateTime")
                    private String updateTime;
                    @SerializedName("tagTypeName")
                    private String tagTypeName;
                    @SerializedName("tagName")
                    private String tagName;

                    public String getCreateTime() {
                        return createTime;
                    }

                    public Boolean getDeleted() {
                        return deleted;
                    }

                    public Integer getId() {
                        return id;
                    }

                    public Integer getTagId() {
                        return tagId;
                    }

                    public String getTagName() {
                        return tagName;
                    }

                    public Integer getTagType() {
                        return tagType;
                    }

                    public String getTagTypeName() {
                        return tagTypeName;
                    }

                    public String getUpdateTime() {
                        return updateTime;
                    }

                    public Integer getUserId() {
                        return userId;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }

                    public void setDeleted(Boolean deleted) {
                        this.deleted = deleted;
                    }

                    public void setId(Integer id) {
                        this.id = id;
                    }

                    public void setTagId(Integer tagId) {
                        this.tagId = tagId;
                    }

                    public void setTagName(String tagName) {
                        this.tagName = tagName;
                    }

                    public void setTagType(Integer tagType) {
                        this.tagType = tagType;
                    }

                    public void setTagTypeName(String tagTypeName) {
                        this.tagTypeName = tagTypeName;
                    }

                    public void setUpdateTime(String updateTime) {
                        this.updateTime = updateTime;
                    }

                    public void setUserId(Integer userId) {
                        this.userId = userId;
                    }

                    @Override
                    public String toString() {
                        return "IndustryTagEntry{" + "id=" + id + ", userId=" + userId + ", tagId=" + tagId + ", " +
                                "tagType=" + tagType + ", deleted=" + deleted + ", createTime='" + createTime + '\'' + ", updateTime='" + updateTime + '\'' + ", tagTypeName='" + tagTypeName + '\'' + ", tagName='" + tagName + '\'' + '}';
                    }
                }
            }
        }

        /**
         * Shop block of DataEntry. Only id, status, shopName and createTime are typed; every other
         * field keeps whatever JSON shape arrives.
         */
        public static class ShopInfoEntry implements Serializable {

            @SerializedName("id")
            private Integer id;
            @SerializedName("shopName")
            private String shopName;
            /**
             * address and logo are Object, so a string stays a String, an object becomes a map,
             * and a missing key gives null.
             */
            @SerializedName("address")
            private Object address;
            @SerializedName("logo")
            private Object logo;
            @SerializedName("status")
            private Integer status;
            /**
             * longitude and latitude are Object, so a JSON number such as 12.5 arrives as the
             * Double 12.5 while a quoted "12.5" stays a String; read them through Number or parse
             * them before doing any math.
             */
            @SerializedName("longitude")
            private Object longitude;
            @SerializedName("latitude")
            private Object latitude;
            /**
             * contacts and contactsMobile follow the same Object mapping, so their runtime type
             * depends on the JSON sent.
             */
            @SerializedName("contacts")
            private Object contacts;
            @SerializedName("contactsMobile")
            private Object contactsMobile;
            @SerializedName("createTime")
            private String createTime;

            public Object getAddress() {
                return address;
            }

            public Object getContacts() {
                return contacts;
            }

            public Object getContactsMobile() {
                return contactsMobile;
            }

            public String getCreateTime() {
                return createTime;
            }

            public Integer getId() {
                return id;
            }

            public Object getLatitude() {
                return latitude;
            }

            public Object getLogo() {
                return logo;
            }

            public Object getLongitude() {
                return longitude;
            }

            public String getShopName() {
                return shopName;
            }

            public Integer getStatus() {
                return status;
            }

            public void setAddress(Object address) {
                this.address = address;
            }

            public void setContacts(Object contacts) {
                this.contacts = contacts;
            }

            public void setContactsMobile(Object contactsMobile) {
                this.contactsMobile = contactsMobile;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setLatitude(Object latitude) {
                this.latitude = latitude;
            }

            public void setLogo(Object logo) {
                this.logo = logo;
            }

            public void setLongitude(Object longitude) {
                this.longitude = longitude;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            @Override
            public String toString() {
                // Quotes only the two String fields, shopName and createTime; the Object fields
                // print through their own toString, so a map value appears in braces.
                return "ShopInfoEntry{" + "id=" + id + ", shopName='" + shopName + '\'' + ", address=" + address + ", " +
                        "logo=" + logo + ", status=" + status + ", longitude=" + longitude + ", latitude=" + latitude + ", " + "contacts=" + contacts + ", contactsMobile=" + contactsMobile + ", createTime='" + createTime + '\'' + '}';
            }
        }
    }
}
