/*
 * Holds one postpaid allowance of a given Type. Remaining and limit are kept both as doubles and
 * as preformatted strings, and a Consumption and a name are set later through setters. The numeric
 * and string forms are separate fields that nothing here keeps in step.
 */
package lanmetec.duapp.datamodels.models.postpaid;

import lanmetec.duapp.datamodels.datautils.Consumption;

public class PostPaidPlan {
        public double remaining;
        public Consumption consumption;
        public double limit;
        public String limitVal;
        public String remainingVal;
        public Type type;
        private String name;

        /**
         * Leaves remaining and limit at 0.0, and leaves every object field except type null, until
         * setters or direct field writes fill them.
         */
        public PostPaidPlan(Type type) {
                this.type = type;
        }


        public Consumption getConsumption() {
                return consumption;
        }

        public String getLimitVal() {
                return limitVal;
        }

        public String getName() {
                return name;
        }

        public String getRemainingVal() {
                return remainingVal;
        }

        public Type getType() {
                return type;
        }

        public void setConsumption(Consumption consumption) {
                this.consumption = consumption;
        }

        public void setLimitVal(String limitVal) {
                this.limitVal = limitVal;
        }

        public void setName(String name) {
                this.name = name;
        }

        public void setRemainingVal(String remainingVal) {
                this.remainingVal = remainingVal;
        }

        public void setType(Type type) {
                this.type = type;
        }

        public enum Type{
                ROAMING, DATA, VOICE, ROAMING_VOICE, SMS, PREF_NUM, FNF_VOICE, CUG, FLEXIBLE_MINS, NATIONAL_MINS, INTERNATIONAL_MINS
        }

        /**
         * Sets only the numeric pair, so limitVal, remainingVal, consumption and name stay null.
         * remaining and limit have no getters, so readers use the public fields.
         */
        public PostPaidPlan(double remaining, double limit, Type type) {
                this.remaining = remaining;
                this.limit = limit;
                this.type = type;
        }
}
