// Stand-in backend routes for work and education history, partner status and expectations, and the tag, position and industry lists they pick from.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ExperienceRoutes {
    private static final String[] WORK = {"startTime", "endTime", "jobCategoryId", "jobCategoryName", "companyName", "workContent"};
    private static final String[] EDUCATION = {"schoolName", "educationLevel", "startTime", "endTime", "major", "description"};
    private static final String[] USER = {"nickName", "avatarUrl", "gender", "birthday", "email", "desc", "cityCode",
            "workStatus", "startWorkTime", "highestEducation", "jobCategoryId", "jobCategoryName"};

    private ExperienceRoutes() {
    }

    static void register(Backend b) {
        b.seed("/backend/experience.json");

        b.route("GET", "/common/tags/getTagsByType/{type}", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : b.list("commonTags")) {
                if (r.var("type").equals(Backend.str(e.getAsJsonObject(), "tagType"))) {
                    out.add(e);
                }
            }
            return out;
        });
        b.route("GET", "/system/general/job/categorys", r -> b.list("jobCategorys"));
        b.route("GET", "/system/general/industrys", r -> b.list("generalIndustries"));

        // work history
        b.route("GET", "/talents/work/experience/list", r -> mine(b, "workExperiences", r));
        b.route("GET", "/talents/work/experience/info", r -> own(b, "workExperiences", r));
        b.route("POST", "/talents/work/experience/add", r -> {
            JsonObject row = copy(r, WORK, new JsonObject());
            row.addProperty("userId", r.requireUser().get("id").getAsInt());
            row.addProperty("createTime", Backend.now());
            return b.add("workExperiences", row).get("id");
        });
        b.route("POST", "/talents/work/experience/update", r -> copy(r, WORK, own(b, "workExperiences", r)).get("id"));
        b.route("GET", "/talents/work/experience/delete", r -> b.list("workExperiences").remove(own(b, "workExperiences", r)));

        // education history
        b.route("POST", "/talents/education/experience/list", r -> mine(b, "educationExperiences", r));
        b.route("POST", "/talents/education/experience/add", r -> {
            JsonObject row = copy(r, EDUCATION, new JsonObject());
            row.addProperty("userId", r.requireUser().get("id").getAsInt());
            return b.add("educationExperiences", row).get("id");
        });
        b.route("PUT", "/talents/education/experience/update", r -> copy(r, EDUCATION, own(b, "educationExperiences", r)).get("id"));

        // partner status (the user's own row)
        b.route("GET", "/talents/user/userInfo", r -> r.requireUser());
        b.route("POST", "/talents/user/updateUser/app", r -> {
            copy(r, USER, r.requireUser());
            return true;
        });

        // partner expectations: saved and updated answer data true, as the screen tests data
        b.route("POST", "/talents/jobexpect/list", r -> mine(b, "jobExpects", r));
        b.route("POST", "/talents/jobexpect/listinfo", r -> {
            JsonArray one = new JsonArray();
            one.add(own(b, "jobExpects", r));
            return one;
        });
        b.route("POST", "/talents/jobexpect/save", r -> {
            JsonObject row = new JsonObject();
            row.addProperty("userId", r.requireUser().get("id").getAsInt());
            b.add("jobExpects", expect(b, r, row));
            return true;
        });
        b.route("POST", "/talents/jobexpect/update", r -> {
            expect(b, r, own(b, "jobExpects", r));
            return true;
        });
        b.route("POST", "/talents/jobexpect/delete", r -> b.list("jobExpects").remove(own(b, "jobExpects", r)));
    }

    /** The signed-in user's rows of the named array. */
    private static JsonArray mine(Backend b, String name, Req r) throws Refused {
        String userId = Backend.str(r.requireUser(), "id");
        JsonArray out = new JsonArray();
        for (JsonElement e : b.list(name)) {
            if (userId.equals(Backend.str(e.getAsJsonObject(), "userId"))) {
                out.add(e);
            }
        }
        return out;
    }

    /** The row of the named array with the request's id, when it is the signed-in user's. */
    private static JsonObject own(Backend b, String name, Req r) throws Refused {
        JsonObject row = b.find(name, r.intParam("id", -1));
        if (row == null || !Backend.str(r.requireUser(), "id").equals(Backend.str(row, "userId"))) {
            throw new Refused("记录不存在");
        }
        return row;
    }

    /** Copies the named fields the request carries onto row. */
    private static JsonObject copy(Req r, String[] fields, JsonObject row) {
        for (String f : fields) {
            if (r.param(f) != null) {
                row.addProperty(f, r.param(f));
            }
        }
        return row;
    }

    /** Fills an expectation from the request, with the names of its position and industries. */
    private static JsonObject expect(Backend b, Req r, JsonObject row) throws Refused {
        int jobId = r.intParam("jobCategoryId", -1);
        JsonObject job = null;
        for (JsonElement parent : b.list("jobCategorys")) {
            for (JsonElement child : parent.getAsJsonObject().getAsJsonArray("children")) {
                if (child.getAsJsonObject().get("id").getAsInt() == jobId) {
                    job = child.getAsJsonObject();
                    row.addProperty("jobCategoryPatentId", parent.getAsJsonObject().get("id").getAsInt());
                }
            }
        }
        if (job == null) {
            throw new Refused("岗位不存在");
        }
        JsonArray ids = new JsonArray();
        JsonArray names = new JsonArray();
        for (String id : r.param("industryIds", "").split(",")) {
            JsonObject industry = id.isEmpty() ? null : b.findBy("generalIndustries", "id", id.trim());
            if (industry == null) {
                throw new Refused("行业不存在");
            }
            ids.add(id.trim());
            names.add(industry.get("name"));
        }
        row.addProperty("jobCategoryId", jobId);
        row.addProperty("jobCategoryName", Backend.str(job, "name"));
        row.addProperty("returnWay", r.param("returnWay"));
        row.addProperty("userReturnWayId", r.param("userReturnWayId"));
        row.addProperty("timeType", r.intParam("timeType", 2));
        row.add("industryids", ids);
        row.add("industryName", names);
        return row;
    }
}
