/*
 * Turns a timestamp string into a short day, month-name and time label. It cuts fixed character
 * positions and maps the two-digit month to an English abbreviation.
 */
package com.syreren.wordpress.utils;

public class DateFormatter {

    /**
     * Expects at least 16 characters laid out as "yyyy-MM-dd HH:mm", otherwise substring throws.
     * For example, "2016-03-07 14:25:00" gives "07 Mar 14:25". The year is left out of the
     * result.
     */
    public static String formatDate(String dateTime){

        String dateOld;
        String monthOld;
        String timeOld;

        String monthNew;

        monthOld = dateTime.substring(5,7);
        dateOld = dateTime.substring(8,10);
        // Indexes 11 to 15 hold HH:mm, so seconds and anything after index 16 are dropped.
        timeOld = dateTime.substring(11,16);

        // A month outside "01" to "12" maps to an empty string. For example, "2016-13-07 14:25"
        // gives "07  14:25", with two spaces.
        monthNew = getMonth(monthOld);

        return dateOld + " "+ monthNew + " " + timeOld;
    }

    private static String getYear(String y){
        String year = "2016";

        return year;
    }

    private static String getMonth(String m){
        String month = "";

        // A switch on a String matches with equals, so only exact zero-padded forms hit a case. "1
        // " or " 1" falls through and leaves month empty.
        switch (m) {
            case "01":
                month = "Jan";
                break;
            case "02":
                month= "Feb";
                break;
            case "03":
                month = "Mar";
                break;
            case "04":
                month = "Apr";
                break;
            case "05":
                month = "May";
                break;
            case "06":
                month = "Jun";
                break;
            case "07":
                month = "Jul";
                break;
            case "08":
                month = "Aug";
                break;
            case "09":
                month = "Sep";
                break;
            case "10":
                month = "Oct";
                break;
            case "11":
                month = "Nov";
                break;
            case "12":
                month = "Dec";
                break;
        }
        return month;
    }


}
