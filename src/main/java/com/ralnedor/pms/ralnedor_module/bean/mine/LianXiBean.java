/*
 * Holds one contact response: result carries three text values, each stored and returned as given.
 * result starts null, so callers check it before reading the three values.
 */
package com.ralnedor.pms.ralnedor_module.bean.mine;

/**
 * The emergency contact of the user.
 */
public class LianXiBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * The three values are independent text. Nothing here requires the phone to be set when the
     * name is, or checks its format.
     */
    public static class ResultBean {
        private String emergencyPeo;
        private String emergencyPeoPhone;
        private String emergencyPeoRelation;

        public String getEmergencyPeo() {
            return emergencyPeo;
        }

        public void setEmergencyPeo(String emergencyPeo) {
            this.emergencyPeo = emergencyPeo;
        }

        public String getEmergencyPeoPhone() {
            return emergencyPeoPhone;
        }

        public void setEmergencyPeoPhone(String emergencyPeoPhone) {
            this.emergencyPeoPhone = emergencyPeoPhone;
        }

        public String getEmergencyPeoRelation() {
            return emergencyPeoRelation;
        }

        public void setEmergencyPeoRelation(String emergencyPeoRelation) {
            this.emergencyPeoRelation = emergencyPeoRelation;
        }
    }
}
