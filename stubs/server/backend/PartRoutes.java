// Stand-in backend routes for the partnership tab: job search (with the user's search history), a job post, applying, a project.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PartRoutes {
    /** The search filters: request parameter (a comma list of ids) → the job field it matches. */
    private static final Map<String, String> FILTERS = new LinkedHashMap<>();

    static {
        FILTERS.put("cityCode", "cityCode");
        FILTERS.put("industryIds", "industryId");
        FILTERS.put("returnMethodIds", "returnMethodId");
        FILTERS.put("educationIds", "educationId");
        FILTERS.put("skillYearIds", "skillYearId");
        FILTERS.put("inputMoneyIds", "inputMoneyId");
        FILTERS.put("companyId", "companyId");
    }

    private PartRoutes() {
    }

    /** The job categories ("jobCategorys") and their route are ExperienceRoutes'. */
    static void register(Backend b) {
        b.seed("/backend/part.json");

        b.route("POST", "/recruiter/job/app/search", r -> {
            String keyword = r.param("keyword", "");
            String category = r.param("jobCategoryId", "");
            String stages = r.param("stageIds", "");
            JsonArray found = new JsonArray();
            for (JsonElement e : b.list("recruiterJobs")) {
                JsonObject job = e.getAsJsonObject();
                JsonObject company = b.find("recruiterProjects", job.get("companyId").getAsLong());
                if (!category.isEmpty() && !category.equals(Backend.str(job, "jobCategoryId"))
                        && !category.equals(parentCategory(b, Backend.str(job, "jobCategoryId")))) {
                    continue;
                }
                if (!keyword.isEmpty() && !(job.get("name") + " " + job.get("partnerDuty") + " " + job.get("keyword")
                        + " " + company.get("name")).contains(keyword)) {
                    continue;
                }
                if (!stages.isEmpty() && !ids(stages).contains(Backend.str(company, "stageId"))) {
                    continue;
                }
                boolean match = true;
                for (Map.Entry<String, String> f : FILTERS.entrySet()) {
                    String wanted = r.param(f.getKey(), "");
                    if (!wanted.isEmpty() && !ids(wanted).contains(Backend.str(job, f.getValue()))) {
                        match = false;
                    }
                }
                if (match) {
                    found.add(record(job, company));
                }
            }
            JsonObject user = r.user();
            if (!keyword.isEmpty() && user != null) {
                remember(b, user.get("id").getAsInt(), keyword);
            }
            JsonObject data = new JsonObject();
            data.add("records", Backend.page(found, r));
            data.addProperty("total", found.size());
            data.addProperty("pageIndex", r.pageIndex());
            data.addProperty("pageSize", r.pageSize());
            data.addProperty("totalPages", Backend.pageCount(found.size(), r));
            return data;
        });

        b.route("GET", "/common/search/list", r -> {
            String userId = r.requireUser().get("id").getAsString();
            JsonArray mine = new JsonArray();
            JsonArray all = b.list("searchHistory");
            for (int i = all.size() - 1; i >= 0; i--) {
                if (userId.equals(Backend.str(all.get(i).getAsJsonObject(), "userId"))) {
                    mine.add(all.get(i));
                }
            }
            return mine;
        });

        b.route("GET", "/common/search/delete", r -> {
            String userId = r.requireUser().get("id").getAsString();
            JsonArray all = b.list("searchHistory");
            for (int i = all.size() - 1; i >= 0; i--) {
                if (userId.equals(Backend.str(all.get(i).getAsJsonObject(), "userId"))) {
                    all.remove(i);
                }
            }
            return null;
        });

        b.route("GET", "/recruiter/job/info", r -> {
            JsonObject job = job(b, r.param("id"));
            JsonObject company = b.find("recruiterProjects", job.get("companyId").getAsLong());
            JsonObject data = new JsonObject();
            data.add("id", job.get("id"));
            data.add("jobName", job.get("name"));
            for (String f : new String[] {"returnDetails", "cityName", "timeType", "skillYear", "partnerDuty", "partnerRequire", "returnMethod", "jobCategoryId"}) {
                data.add(f, job.get(f));
            }
            data.addProperty("jobCategoryName", categoryName(b, Backend.str(job, "jobCategoryId")));
            JsonObject c = new JsonObject();
            for (String f : new String[] {"id", "name", "logoUrl", "stage", "companyPosition", "source", "tags"}) {
                c.add(f, company.get(f));
            }
            data.add("company", c);
            data.add("recruiter", company.get("recruiter"));
            JsonObject user = r.user();
            JsonObject apply = user == null ? null : application(b, user.get("id").getAsInt(), job.get("id").getAsInt());
            data.addProperty("applyType", apply == null ? 10 : apply.get("applyType").getAsInt());
            return data;
        });

        b.route("GET", "/recruiter/apply/{id}", r -> {
            int userId = r.requireUser().get("id").getAsInt();
            JsonObject job = job(b, r.var("id"));
            JsonObject apply = application(b, userId, job.get("id").getAsInt());
            if (apply == null) {
                apply = new JsonObject();
                apply.addProperty("userId", userId);
                apply.add("jobId", job.get("id"));
                b.add("jobApplies", apply);
            } else if (apply.get("applyType").getAsInt() == 20) {
                throw new Refused("已申请合伙");
            }
            apply.addProperty("applyType", 20);
            apply.addProperty("createTime", Backend.now());
            return apply;
        });

        b.route("GET", "/recruiter/project/info", r -> {
            JsonObject project = b.findBy("recruiterProjects", "id", r.param("id"));
            if (project == null) {
                throw new Refused("项目不存在");
            }
            JsonObject data = project.deepCopy();
            int jobs = 0;
            for (JsonElement e : b.list("recruiterJobs")) {
                if (project.get("id").equals(e.getAsJsonObject().get("companyId"))) {
                    jobs++;
                }
            }
            data.addProperty("jobNum", jobs);
            return data;
        });
    }

    /** A job post as a search row. */
    private static JsonObject record(JsonObject job, JsonObject company) {
        JsonObject row = new JsonObject();
        row.add("jobId", job.get("id"));
        for (String f : new String[] {"name", "returnMethod", "returnDetail", "keyword", "partnerDuty", "cityName", "jobCategoryId", "companyId"}) {
            row.add(f, job.get(f));
        }
        JsonObject info = new JsonObject();
        for (String f : new String[] {"name", "stage", "tags", "logoUrl"}) {
            info.add(f, company.get(f));
        }
        row.add("companyInfo", info);
        return row;
    }

    private static JsonObject job(Backend b, String id) throws Refused {
        JsonObject job = b.findBy("recruiterJobs", "id", id);
        if (job == null) {
            throw new Refused("职位不存在");
        }
        return job;
    }

    private static JsonObject application(Backend b, int userId, int jobId) {
        for (JsonElement e : b.list("jobApplies")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("userId").getAsInt() == userId && a.get("jobId").getAsInt() == jobId) {
                return a;
            }
        }
        return null;
    }

    /** Adds keyword to the user's history, once: a repeated keyword moves to the newest place. */
    private static void remember(Backend b, int userId, String keyword) {
        JsonArray all = b.list("searchHistory");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject h = all.get(i).getAsJsonObject();
            if (h.get("userId").getAsInt() == userId && keyword.equals(Backend.str(h, "keyword"))) {
                all.remove(i);
            }
        }
        JsonObject h = new JsonObject();
        h.addProperty("userId", userId);
        h.addProperty("keyword", keyword);
        h.addProperty("createTime", Backend.now());
        b.add("searchHistory", h);
    }

    private static List<String> ids(String list) {
        return Arrays.asList(list.split("\\s*,\\s*"));
    }

    /** The category, top-level or child, with this id; null when none. */
    private static JsonObject category(Backend b, String id, boolean parentOf) {
        for (JsonElement p : b.list("jobCategorys")) {
            JsonObject parent = p.getAsJsonObject();
            for (JsonElement c : parent.getAsJsonArray("children")) {
                if (Backend.str(c.getAsJsonObject(), "id").equals(id)) {
                    return parentOf ? parent : c.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static String parentCategory(Backend b, String id) {
        return Backend.str(category(b, id, true), "id");
    }

    private static String categoryName(Backend b, String id) {
        return Backend.str(category(b, id, false), "name");
    }
}
