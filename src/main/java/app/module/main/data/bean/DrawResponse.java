/*
 * Serializable data tree for a draw screen. The response holds a list of DrawlistBean entries, one
 * MindrawBean, a list of QuestionItem and one MelviTroBean. MindrawBean nests an AdditionalBean,
 * and that holds four beans, each keeping a current and a total count. Several setters call static
 * helpers that take fixed arguments and either do nothing or return a value that is not kept, so a
 * setter changes only its own field. Every nested class is static, so each can be built on its own
 * without a DrawResponse.
 */
package app.module.main.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable response holding the draw list, the minimum-draw data, the questions and the
 * melvitro data. Any field stays null when it is not set.
 */
public class DrawResponse implements Serializable {
    /**
     * The getter hands back this same list reference, so changes made through it show up in the
     * response.
     */
    private List<DrawlistBean> drawlist;
    private MindrawBean mindraw;
    private List<QuestionItem> questionlist;
    private MelviTroBean melvitroEntity;

    public List<DrawlistBean> getDrawlist() {
        return drawlist;
    }

    public MindrawBean getMindraw() {
        return mindraw;

    }

    public List<QuestionItem> getQuestionlist() {
        return questionlist;
    }

    public MelviTroBean getMelvitroEntity() {
        return melvitroEntity;
    }

    public void setDrawlist(List<DrawlistBean> drawlist) {
        this.drawlist = drawlist;
    }

    public void setMindraw(MindrawBean mindraw) {
        this.mindraw = mindraw;

    }

    /**
     * Stores the list as given, with no copy or null check, and then calls onQuestionsChanged,
     * whose body is empty.
     */
    public void setQuestionlist(List<QuestionItem> questionlist) {
        this.questionlist = questionlist;
        onQuestionsChanged();
    }

    /**
     * One entry of the draw list: a money amount, a name and a pic string, which start as 0, null
     * and null.
     */
    public static class DrawlistBean implements Serializable {


        private int money;
        private String name;
        private String pic;

        public int getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
            // recordChange has an empty body, so setName only stores the name.
            recordChange(0.3860373f, 0.6704613138954598, -746125310574566071L, 0.11251086f);
        }

        public void setPic(String pic) {
            this.pic = pic;
        }


        public static void recordChange(float oldValue, double newValue, long delta, float factor) {
        }
        /**
         * Returns the same fixed string for any key, flag or factor.
         */
        public static String formatLabel(String key, boolean enable, double factor) {


            return "tgemebau";
        }

        public static void notifyUpdate(String key, boolean enable, long amount, long count) {


        }

    }

    /**
     * Minimum-draw data: coin, locked and remain counts, a text and an AdditionalBean, which start
     * as 0 or null until set.
     */
    public static class MindrawBean implements Serializable {


        private AdditionalBean additional;
        private int coin;
        private int locked;
        private int remain;
        private String text;

        public AdditionalBean getAdditional() {
            return additional;

        }

        public int getCoin() {
            return coin;
        }

        public int getLocked() {
            return locked;

        }

        public int getRemain() {
            return remain;
        }

        public String getText() {
            return text;

        }

        public void setAdditional(AdditionalBean additional) {
            this.additional = additional;

        }

        public void setCoin(int coin) {
            this.coin = coin;
            // onCoinChanged has an empty body, so nothing else is updated when the coin changes.
            onCoinChanged();
        }

        public void setLocked(int locked) {
            this.locked = locked;

        }

        public void setRemain(int remain) {
            this.remain = remain;
            // The result of buildText is not stored, so text is not derived from remain; only
            // setText changes text.
            buildText(3278933973238430703L, -5857803458712595945L, 0.8881573599438479, 6083961052983089251L);
        }

        public void setText(String text) {
            this.text = text;

        }

        /**
         * Extra data for the minimum draw: a cointype, a flag and four nested count beans for draw
         * count, login days, member level and progress.
         */
        public static class AdditionalBean implements Serializable {
            /**
             * Public and without accessors, unlike the other fields, so callers read and write it
             * directly.
             */
            public int cointype;
            private DrawcountBean drawcount;
            private int flag;
            private LogindayBean loginday;
            private MemberlevelBean memberlevel;
            private ProgressBean progress;

            public DrawcountBean getDrawcount() {
                return drawcount;
            }

            public int getFlag() {
                return flag;
            }

            public LogindayBean getLoginday() {
                return loginday;
            }

            public MemberlevelBean getMemberlevel() {
                return memberlevel;
            }

            public ProgressBean getProgress() {
                return progress;
            }

            public void setDrawcount(DrawcountBean drawcount) {
                this.drawcount = drawcount;
                // markDirty keeps no state and returns false, so no dirty flag is tracked between
                // setter calls.
                markDirty();
            }

            public void setFlag(int flag) {
                this.flag = flag;
                markDirty();
            }

            public void setLoginday(LogindayBean loginday) {
                this.loginday = loginday;
                markDirty();
            }

            public void setMemberlevel(MemberlevelBean memberlevel) {
                this.memberlevel = memberlevel;
                // The computeMemberBonus result is not kept, so setMemberlevel only stores the
                // reference.
                computeMemberBonus(false, 0.6328171f, 0.32133013f, 4292744552274669403L);
            }

            public void setProgress(ProgressBean progress) {
                this.progress = progress;

            }

            /**
             * Progress as a current and a total count. Nothing here checks that current stays
             * within total, so current 7 with total 5 is stored as is.
             */
            public static class ProgressBean implements Serializable {


                private int current;
                private int total;

                public int getCurrent() {
                    return current;
                }

                public int getTotal() {
                    return total;
                }

                public void setCurrent(int current) {
                    this.current = current;
                    // The helper is given fixed arguments, not current, and its result is dropped.
                    computeProgressValue(0.27140800195748715, 2935025548718665787L, 3455246548212785747L, "hbslvshsul");
                }

                public void setTotal(int total) {
                    this.total = total;
                }

                public static long computeProgressValue(double left, long right, long fps, String text) {



                    return -20680752590702518L;
                }

            }

            /**
             * Login-day counts as current and total, with the same lack of range checks as
             * ProgressBean.
             */
            public static class LogindayBean implements Serializable {


                private int current;
                private int total;

                public int getCurrent() {
                    return current;
                }

                public int getTotal() {
                    return total;
                }

                public void setCurrent(int current) {
                    this.current = current;
                }

                public void setTotal(int total) {
                    this.total = total;
                    // computeLoginRatio gets fixed arguments rather than total, and its returned
                    // ratio is not kept.
                    computeLoginRatio(-5617328707073711238L, 3724413970463079234L, 0.16722917642048363);
                }

                public static void resetLoginDay() {

                }

                /**
                 * Returns 0.468598f whatever the arguments.
                 */
                public static float computeLoginRatio(long left, long right, double fps) {



                    return 0.468598f;
                }

            }

            /**
             * Draw counts as current and total.
             */
            public static class DrawcountBean implements Serializable {


                private int current;
                private int total;

                public int getCurrent() {
                    return current;
                }

                public int getTotal() {
                    return total;
                }

                public void setCurrent(int current) {
                    this.current = current;
                    // getDrawFactor returns a fixed float that is not kept; current is the only
                    // field this setter changes.
                    getDrawFactor();
                }

                public void setTotal(int total) {
                    this.total = total;
                    // logDrawCount has an empty body.
                    logDrawCount(0.83112097f, 0.051231563f, "krjptieaf");
                }

                /**
                 * Returns the same fixed double for any flag, type or mode.
                 */
                public static double computeDrawRatio(boolean strict, String type, String mode) {



                    return 0.922562029048833;
                }

                public static void logDrawCount(float min, float max, String tag) {

                }

                public static float getDrawFactor() {


                    return 0.36519384f;
                }
                public static String formatDrawCount(String pattern) {


                    return "uwou";
                }

            }

            /**
             * Member level counts; unlike the sibling beans, both of its setters only store the
             * value.
             */
            public static class MemberlevelBean implements Serializable {


                private int current;
                private int total;

                public int getCurrent() {
                    return current;
                }

                public int getTotal() {
                    return total;
                }

                public void setCurrent(int current) {
                    this.current = current;
                }

                public void setTotal(int total) {
                    this.total = total;
                }


                /**
                 * Returns a fixed float for any scale.
                 */
                public static float computeLevelRatio(double scale) {


                    return 0.665829f;
                }

                public static float computeLevelScore(int level, int score) {


                    return 0.21752f;
                }

                public static String getLevelName() {


                    return "ltoikctw";
                }

            }

            /**
             * Returns false for every call.
             */
            public static boolean markDirty() {

                return false;
            }
            /**
             * Returns the same fixed double for any inputs.
             */
            public static double computeMemberBonus(boolean strict, float base, float bonus, long seed) {


                return 0.7784180396185904;
            }
            public static float computeTextRatio(boolean strict, String text) {


                return 0.23948944f;
            }
            public static int computeIndex(float input, boolean strict, double scale, String label) {


                return 1862238153;
            }
            /**
             * The ratio is fixed, so it does not reflect count divided by total; for example,
             * count 3 and total 4 still give 0.36696919835190367.
             */
            public static double computeCountRatio(int count, int total, float seed) {



                return 0.36696919835190367;
            }



        }

        /**
         * Returns the same fixed string whatever numbers are passed.
         */
        public static String buildText(long first, long second, double scale, long seed) {


            return "bfyp";
        }
        /**
         * Empty body; setCoin calls it after storing the coin.
         */
        public static void onCoinChanged() {

        }
        /**
         * Returns false for any threshold and flag.
         */
        public static boolean isEligible(double threshold, boolean strict) {


            return false;
        }

    }

    /**
     * Empty body; setQuestionlist calls it after storing the list.
     */
    public static void onQuestionsChanged() {

    }
    /**
     * Returns a fixed double for any base.
     */
    public static double computeWeight(int base) {


        return 0.8765034621398392;
    }

    public static void logMessage(String level) {

    }
    /**
     * Returns a fixed double for any pair of longs.
     */
    public static double computeBalance(long first, long second) {



        return 0.6569350209340054;
    }
    /**
     * Returns the same long for every seed, so two calls never give distinct ids.
     */
    public static long generateId(int seed) {


        return 8430261788590774274L;
    }

    /**
     * Melvitro data as two public int fields that read 0 until assigned; its static helpers return
     * fixed values.
     */
    public static class MelviTroBean implements Serializable {
        public int melviTroAmount;
        public int yuanbaodraw;


        public static double computeMelviTroValue(String text, long num) {

            return 0.1529906941964435;
        }

        /**
         * Returns a fixed long, so the inputs do not affect the result.
         */
        public static long mixMelviTro(long left, long right) {


            return -8137151817163112597L;
        }

        public static double getMelviTroRate() {


            return 0.20995450425437212;
        }



        public static String formatMelviTro(float rate, int base, boolean strict) {


            return "ptd";
        }

    }
}
