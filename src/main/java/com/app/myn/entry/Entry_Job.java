package com.app.myn.entry;

/**
 * Gson model for POST /recruiter/job/app/search with a companyId (one company's positions). The
 * endpoint is the one Entry_Part_List reads, so it takes that shape whole: Entry_Job.DataBenr and
 * Entry_Job.DataBenr.RecordsBenr name Entry_Part_List's classes.
 */
public class Entry_Job extends Entry_Part_List {
}
