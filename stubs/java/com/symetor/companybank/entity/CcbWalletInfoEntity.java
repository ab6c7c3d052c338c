/*
 * Stands in for the CCB company-bank wallet SDK (com.symetor.companybank, not served), a bank host not reached here: the wallet's start parameters, handed on as they came.
 */
package com.symetor.companybank.entity;

import java.io.Serializable;

public class CcbWalletInfoEntity implements Serializable {
}
