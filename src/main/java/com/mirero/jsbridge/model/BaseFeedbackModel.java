/*
 * Serializable status/message/data wrapper for feedback. Status starts as OK, and initFail turns
 * it into a failure.
 */
package com.mirero.jsbridge.model;

import java.io.Serializable;

/**
 * <h3>基本的反馈数据数据模型</h3>   <p>
 */
public class BaseFeedbackModel<T> implements Serializable {

	/**
	 * dispatchMessage looks for this exact text and prefixes it with the handler name.
	 */
	public static final String FAILED_MSG = "信息获取失败";

	public interface Status {
		int FAIL = -1;
		int OK = 200;
	}

	protected int status = Status.OK; //反馈码 默认成功
	protected String message; //反馈信息
	protected T data; //反馈数据


	public BaseFeedbackModel() {
	}

	public BaseFeedbackModel(int status, String msg) {
		this.status = status;
		this.message = msg;
	}

	public BaseFeedbackModel(T data) {
		this.data = data;
	}

	public void setData(T data) {
		this.data = data;
	}

	/**
	 * Resets every field, dropping any data set earlier.
	 */
	public void initFail() {
		status = Status.FAIL;
		message = FAILED_MSG;
		data = null;
	}


}
