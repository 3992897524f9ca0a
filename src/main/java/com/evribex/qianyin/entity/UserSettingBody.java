/*
 * Groups user settings into three nested beans, moments, notification and privacy, each read
 * through a getter and replaced through a setter. A new outer object holds all three as null, so a
 * reader must check each one before using it. Moments holds one string. Notification holds six int
 * settings and privacy holds four, each reading 0 until set.
 */
package com.evribex.qianyin.entity;

/**
 * 用户设置
 */

public class UserSettingBody {

    /**
     * The setters store the given reference itself, so changing a nested bean after passing it in
     * also changes what this object returns.
     */
    private MomentsBean moments;
    private NotificationBean notification;
    private PrivacyBean privacy;

    public MomentsBean getMoments() {
        return moments;
    }

    public NotificationBean getNotification() {
        return notification;
    }

    public PrivacyBean getPrivacy() {
        return privacy;
    }

    public void setMoments(MomentsBean moments) {
        this.moments = moments;
    }

    public void setNotification(NotificationBean notification) {
        this.notification = notification;
    }

    public void setPrivacy(PrivacyBean privacy) {
        this.privacy = privacy;
    }

    public static class MomentsBean {

        /**
         * Null until setBackground is called; no format is checked.
         */
        private String background;

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }
    }

    public static class NotificationBean {

        /**
         * The six ints are independent of each other and are not range-checked, so any int passed
         * to a setter is stored as given. Unset ones read 0.
         */
        private int friend_reminding;
        private int message_reminding;
        private int organizer_reminding;
        private int recommended_push;
        private int schedule_reminding;
        private int system_message_reminding;

        public int getFriend_reminding() {
            return friend_reminding;
        }

        public int getMessage_reminding() {
            return message_reminding;
        }

        public int getOrganizer_reminding() {
            return organizer_reminding;
        }

        public int getRecommended_push() {
            return recommended_push;
        }

        public int getSchedule_reminding() {
            return schedule_reminding;
        }

        public int getSystem_message_reminding() {
            return system_message_reminding;
        }

        public void setFriend_reminding(int friend_reminding) {
            this.friend_reminding = friend_reminding;
        }

        public void setMessage_reminding(int message_reminding) {
            this.message_reminding = message_reminding;
        }

        public void setOrganizer_reminding(int organizer_reminding) {
            this.organizer_reminding = organizer_reminding;
        }

        public void setRecommended_push(int recommended_push) {
            this.recommended_push = recommended_push;
        }

        public void setSchedule_reminding(int schedule_reminding) {
            this.schedule_reminding = schedule_reminding;
        }

        public void setSystem_message_reminding(int system_message_reminding) {
            this.system_message_reminding = system_message_reminding;
        }
    }

    public static class PrivacyBean {

        /**
         * Like the notification settings, these four ints take any value and default to 0.
         */
        private int contacts_recommended;
        private int friend_verification;
        private int homepage_friend_visible;
        private int moments_reminding;

        public int getContacts_recommended() {
            return contacts_recommended;
        }

        public int getFriend_verification() {
            return friend_verification;
        }

        public int getHomepage_friend_visible() {
            return homepage_friend_visible;
        }

        public int getMoments_reminding() {
            return moments_reminding;
        }

        public void setContacts_recommended(int contacts_recommended) {
            this.contacts_recommended = contacts_recommended;
        }

        public void setFriend_verification(int friend_verification) {
            this.friend_verification = friend_verification;
        }

        public void setHomepage_friend_visible(int homepage_friend_visible) {
            this.homepage_friend_visible = homepage_friend_visible;
        }

        public void setMoments_reminding(int moments_reminding) {
            this.moments_reminding = moments_reminding;
        }
    }
}
