/*
 * Carries the outcome of a synchronization: a success flag with message and error type, counts of
 * records read and written, and the records returned.
 */
package de.brivenix.dartsscorer.fk.sync.data;

import java.util.LinkedList;
import java.util.List;

public class SynchronizeResponseType {

	public enum ERROR_TYPES {
		OK, 
		REQUEST_PARAMETER
	}

	private List<DataType> dataList;
	private boolean success;
	private String message;
	private int countRead;
	private int countWrite;
	private ERROR_TYPES errorType;

	/**
	 * Only this constructor creates the list; errorType stays null, success false and both counts
	 * 0 until set.
	 */
	public SynchronizeResponseType() {
		this.dataList = new LinkedList<>();
	}

	/**
	 * Calls super() rather than this(), so dataList stays null and getDataList returns null for
	 * responses built here.
	 */
	public SynchronizeResponseType(boolean success, String message, ERROR_TYPES errorType) {
		super();
		this.success = success;
		this.message = message;
		this.errorType = errorType;
	}

	public ERROR_TYPES getErrorType() {
		return errorType;
	}

	public void setErrorType(ERROR_TYPES errorType) {
		this.errorType = errorType;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Returns the live list and there is no setter, so records are added by mutating it.
	 */
	public List<DataType> getDataList() {
		return dataList;
	}

	public int getCountWrite() {
		return countWrite;
	}

	public void setCountWrite(int countWrite) {
		this.countWrite = countWrite;
	}

	public int getCountRead() {
		return countRead;
	}

	public void setCountRead(int countRead) {
		this.countRead = countRead;
	}

}
