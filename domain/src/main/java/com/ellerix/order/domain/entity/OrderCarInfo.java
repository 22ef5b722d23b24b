/*
 * Holds one row of the backtick-quoted ice_order_car_info table as a MyBatis-Plus entity: an order
 * number plus paired entry and exit data for a vehicle, such as channel ids, numbers, ways,
 * terminals, operator accounts, full and small images, reliability values and remarks. Callers
 * fill it through setters that return the same instance, so a record can be built in one chained
 * expression. MyBatis-Plus reads and writes the columns named in each annotation. Equality,
 * hashing and the text form are all computed from the same twenty-four fields, so two instances
 * holding identical values compare equal and hash alike.
 */
package com.ellerix.order.domain.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

/**
 * <p>
 * 停车记录表
 * </p>
 */
@TableName("`ice_order_car_info`")
public class OrderCarInfo implements Serializable {


	/**
	 * The id column is the table key for MyBatis-Plus; because no id type is given in the
	 * annotation, how a new key is produced falls back to the framework's global configuration.
	 */
	@TableId("`id`")
	protected Long id;
	@TableField("`order_num`")
	protected String orderNum;
	@TableField("`car_brand`")
	protected String carBrand;
	@TableField("`car_color`")
	protected String carColor;
	@TableField("`plate_color`")
	protected String plateColor;
	/**
	 * Entry and exit fields come in matching pairs (channel id, number, way, terminal, operator
	 * account, image, small image, reliability, remark). When one side changes, keep the other
	 * side in step, and keep equals, hashCode and toString in step as well.
	 */
	@TableField("`enter_channel_id`")
	protected String enterChannelId;
	@TableField("`exit_channel_id`")
	protected String exitChannelId;
	@TableField("`enter_no`")
	protected String enterNo;
	@TableField("`exit_no`")
	protected String exitNo;
	/**
	 * Way, terminal and reliability values are boxed Integers, so null means unset and is distinct
	 * from 0; equals and hashCode treat null as a value of its own.
	 */
	@TableField("`enter_way`")
	protected Integer enterWay;
	@TableField("`enter_terminal`")
	protected Integer enterTerminal;
	@TableField("`enter_oper_account`")
	protected String enterOperAccount;
	@TableField("`exit_oper_account`")
	protected String exitOperAccount;
	/**
	 * Images are held as strings, and each side keeps a full and a small variant in separate
	 * columns.
	 */
	@TableField("`enter_image`")
	protected String enterImage;
	@TableField("`exit_way`")
	protected Integer exitWay;
	@TableField("`exit_terminal`")
	protected Integer exitTerminal;
	@TableField("`exit_image`")
	protected String exitImage;
	@TableField("`small_enter_image`")
	protected String smallEnterImage;
	@TableField("`small_exit_image`")
	protected String smallExitImage;
	@TableField("`enter_reliability`")
	protected Integer enterReliability;
	@TableField("`exit_reliability`")
	protected Integer exitReliability;
	/**
	 * Free-text columns; nothing in this class checks their length or format.
	 */
	@TableField("`tags`")
	protected String tags;
	@TableField("`remark`")
	protected String remark;
	@TableField("`exit_remark`")
	protected String exitRemark;

	/**
	 * Getters return the stored references directly. Because equals, hashCode and toString read
	 * fields only through these getters, overriding a getter in a subclass changes those results
	 * too.
	 */
	public Long getId() {
		return id;
	}

	public String getOrderNum() {
		return orderNum;
	}

	public String getCarBrand() {
		return carBrand;
	}

	public String getCarColor() {
		return carColor;
	}

	public String getPlateColor() {
		return plateColor;
	}

	public String getEnterChannelId() {
		return enterChannelId;
	}

	public String getExitChannelId() {
		return exitChannelId;
	}

	public String getEnterNo() {
		return enterNo;
	}

	public String getExitNo() {
		return exitNo;
	}

	public Integer getEnterWay() {
		return enterWay;
	}

	public Integer getEnterTerminal() {
		return enterTerminal;
	}

	public String getEnterOperAccount() {
		return enterOperAccount;
	}

	public String getExitOperAccount() {
		return exitOperAccount;
	}

	public String getEnterImage() {
		return enterImage;
	}

	public Integer getExitWay() {
		return exitWay;
	}

	public Integer getExitTerminal() {
		return exitTerminal;
	}

	public String getExitImage() {
		return exitImage;
	}

	public String getSmallEnterImage() {
		return smallEnterImage;
	}

	public String getSmallExitImage() {
		return smallExitImage;
	}

	public Integer getEnterReliability() {
		return enterReliability;
	}

	public Integer getExitReliability() {
		return exitReliability;
	}

	public String getTags() {
		return tags;
	}

	public String getRemark() {
		return remark;
	}

	public String getExitRemark() {
		return exitRemark;
	}

	/**
	 * Each setter assigns the field and returns this, which allows chains such as new
	 * OrderCarInfo().setOrderNum(n).setEnterNo(x) with no intermediate variable.
	 */
	public OrderCarInfo setId(Long id) {
		this.id = id;
		return this;
	}

	public OrderCarInfo setOrderNum(String orderNum) {
		this.orderNum = orderNum;
		return this;
	}

	public OrderCarInfo setCarBrand(String carBrand) {
		this.carBrand = carBrand;
		return this;
	}

	public OrderCarInfo setCarColor(String carColor) {
		this.carColor = carColor;
		return this;
	}

	public OrderCarInfo setPlateColor(String plateColor) {
		this.plateColor = plateColor;
		return this;
	}

	public OrderCarInfo setEnterChannelId(String enterChannelId) {
		this.enterChannelId = enterChannelId;
		return this;
	}

	public OrderCarInfo setExitChannelId(String exitChannelId) {
		this.exitChannelId = exitChannelId;
		return this;
	}

	public OrderCarInfo setEnterNo(String enterNo) {
		this.enterNo = enterNo;
		return this;
	}

	public OrderCarInfo setExitNo(String exitNo) {
		this.exitNo = exitNo;
		return this;
	}

	public OrderCarInfo setEnterWay(Integer enterWay) {
		this.enterWay = enterWay;
		return this;
	}

	public OrderCarInfo setEnterTerminal(Integer enterTerminal) {
		this.enterTerminal = enterTerminal;
		return this;
	}

	public OrderCarInfo setEnterOperAccount(String enterOperAccount) {
		this.enterOperAccount = enterOperAccount;
		return this;
	}

	public OrderCarInfo setExitOperAccount(String exitOperAccount) {
		this.exitOperAccount = exitOperAccount;
		return this;
	}

	public OrderCarInfo setEnterImage(String enterImage) {
		this.enterImage = enterImage;
		return this;
	}

	public OrderCarInfo setExitWay(Integer exitWay) {
		this.exitWay = exitWay;
		return this;
	}

	public OrderCarInfo setExitTerminal(Integer exitTerminal) {
		this.exitTerminal = exitTerminal;
		return this;
	}

	public OrderCarInfo setExitImage(String exitImage) {
		this.exitImage = exitImage;
		return this;
	}

	public OrderCarInfo setSmallEnterImage(String smallEnterImage) {
		this.smallEnterImage = smallEnterImage;
		return this;
	}

	public OrderCarInfo setSmallExitImage(String smallExitImage) {
		this.smallExitImage = smallExitImage;
		return this;
	}

	public OrderCarInfo setEnterReliability(Integer enterReliability) {
		this.enterReliability = enterReliability;
		return this;
	}

	public OrderCarInfo setExitReliability(Integer exitReliability) {
		this.exitReliability = exitReliability;
		return this;
	}

	public OrderCarInfo setTags(String tags) {
		this.tags = tags;
		return this;
	}

	public OrderCarInfo setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public OrderCarInfo setExitRemark(String exitRemark) {
		this.exitRemark = exitRemark;
		return this;
	}



	/**
	 * Two records are equal only when all twenty-four fields match, with boxed numbers compared
	 * first and strings after. Null equals null, and a null on one side only makes the records
	 * unequal. Because every field takes part, two records with the same id but different remarks
	 * are unequal.
	 */
	@Override
	public boolean equals(Object o) {
		// The same reference short-cuts to true before any field is read.
		if (o == this) return true;
		if (!(o instanceof OrderCarInfo)) return false;
		final OrderCarInfo other = (OrderCarInfo) o;
		// Asks the other object whether it accepts this one. A subclass that overrides canEqual to
		// require its own type will therefore not compare equal to a plain OrderCarInfo from
		// either side, which keeps equals symmetric.
		if (!other.canEqual((Object) this)) return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		// Every pair check follows one pattern. When this side is null, the records differ unless
		// the other side is null too; otherwise the value's own equals decides. The first
		// difference returns false at once.
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$enterWay = this.getEnterWay();
		final Object other$enterWay = other.getEnterWay();
		if (this$enterWay == null ? other$enterWay != null : !this$enterWay.equals(other$enterWay)) return false;
		final Object this$enterTerminal = this.getEnterTerminal();
		final Object other$enterTerminal = other.getEnterTerminal();
		if (this$enterTerminal == null ? other$enterTerminal != null : !this$enterTerminal.equals(other$enterTerminal))
			return false;
		final Object this$exitWay = this.getExitWay();
		final Object other$exitWay = other.getExitWay();
		if (this$exitWay == null ? other$exitWay != null : !this$exitWay.equals(other$exitWay)) return false;
		final Object this$exitTerminal = this.getExitTerminal();
		final Object other$exitTerminal = other.getExitTerminal();
		if (this$exitTerminal == null ? other$exitTerminal != null : !this$exitTerminal.equals(other$exitTerminal))
			return false;
		final Object this$enterReliability = this.getEnterReliability();
		final Object other$enterReliability = other.getEnterReliability();
		if (this$enterReliability == null ? other$enterReliability != null : !this$enterReliability.equals(other$enterReliability))
			return false;
		final Object this$exitReliability = this.getExitReliability();
		final Object other$exitReliability = other.getExitReliability();
		if (this$exitReliability == null ? other$exitReliability != null : !this$exitReliability.equals(other$exitReliability))
			return false;
		// String fields follow here, with the same null rule as the numeric fields above.
		final Object this$orderNum = this.getOrderNum();
		final Object other$orderNum = other.getOrderNum();
		if (this$orderNum == null ? other$orderNum != null : !this$orderNum.equals(other$orderNum)) return false;
		final Object this$carBrand = this.getCarBrand();
		final Object other$carBrand = other.getCarBrand();
		if (this$carBrand == null ? other$carBrand != null : !this$carBrand.equals(other$carBrand)) return false;
		final Object this$carColor = this.getCarColor();
		final Object other$carColor = other.getCarColor();
		if (this$carColor == null ? other$carColor != null : !this$carColor.equals(other$carColor)) return false;
		final Object this$plateColor = this.getPlateColor();
		final Object other$plateColor = other.getPlateColor();
		if (this$plateColor == null ? other$plateColor != null : !this$plateColor.equals(other$plateColor))
			return false;
		final Object this$enterChannelId = this.getEnterChannelId();
		final Object other$enterChannelId = other.getEnterChannelId();
		if (this$enterChannelId == null ? other$enterChannelId != null : !this$enterChannelId.equals(other$enterChannelId))
			return false;
		final Object this$exitChannelId = this.getExitChannelId();
		final Object other$exitChannelId = other.getExitChannelId();
		if (this$exitChannelId == null ? other$exitChannelId != null : !this$exitChannelId.equals(other$exitChannelId))
			return false;
		final Object this$enterNo = this.getEnterNo();
		final Object other$enterNo = other.getEnterNo();
		if (this$enterNo == null ? other$enterNo != null : !this$enterNo.equals(other$enterNo)) return false;
		final Object this$exitNo = this.getExitNo();
		final Object other$exitNo = other.getExitNo();
		if (this$exitNo == null ? other$exitNo != null : !this$exitNo.equals(other$exitNo)) return false;
		final Object this$enterOperAccount = this.getEnterOperAccount();
		final Object other$enterOperAccount = other.getEnterOperAccount();
		if (this$enterOperAccount == null ? other$enterOperAccount != null : !this$enterOperAccount.equals(other$enterOperAccount))
			return false;
		final Object this$exitOperAccount = this.getExitOperAccount();
		final Object other$exitOperAccount = other.getExitOperAccount();
		if (this$exitOperAccount == null ? other$exitOperAccount != null : !this$exitOperAccount.equals(other$exitOperAccount))
			return false;
		final Object this$enterImage = this.getEnterImage();
		final Object other$enterImage = other.getEnterImage();
		if (this$enterImage == null ? other$enterImage != null : !this$enterImage.equals(other$enterImage))
			return false;
		final Object this$exitImage = this.getExitImage();
		final Object other$exitImage = other.getExitImage();
		if (this$exitImage == null ? other$exitImage != null : !this$exitImage.equals(other$exitImage)) return false;
		final Object this$smallEnterImage = this.getSmallEnterImage();
		final Object other$smallEnterImage = other.getSmallEnterImage();
		if (this$smallEnterImage == null ? other$smallEnterImage != null : !this$smallEnterImage.equals(other$smallEnterImage))
			return false;
		final Object this$smallExitImage = this.getSmallExitImage();
		final Object other$smallExitImage = other.getSmallExitImage();
		if (this$smallExitImage == null ? other$smallExitImage != null : !this$smallExitImage.equals(other$smallExitImage))
			return false;
		final Object this$tags = this.getTags();
		final Object other$tags = other.getTags();
		if (this$tags == null ? other$tags != null : !this$tags.equals(other$tags)) return false;
		final Object this$remark = this.getRemark();
		final Object other$remark = other.getRemark();
		if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
		final Object this$exitRemark = this.getExitRemark();
		final Object other$exitRemark = other.getExitRemark();
		if (this$exitRemark == null ? other$exitRemark != null : !this$exitRemark.equals(other$exitRemark))
			return false;
		// Reached only when every field has matched.
		return true;
	}

	/**
	 * Returns true for any OrderCarInfo or subclass. A subclass that adds fields to equals should
	 * override this to test for its own type.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof OrderCarInfo;
	}

	/**
	 * Built from the same fields in the same order as equals, so equal records always hash alike.
	 * Because the fields are mutable, changing any of them while the record sits in a HashSet, or
	 * serves as a HashMap key, makes it unfindable there.
	 */
	@Override
	public int hashCode() {
		// Starting at 1, each field multiplies the running value by 59 and adds the field's hash,
		// with 43 standing in for null. For an all-null record the first two steps give 1 * 59 +
		// 43 = 102 and 102 * 59 + 43 = 6061. Int arithmetic wraps on overflow, so large or
		// negative results are normal.
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $enterWay = this.getEnterWay();
		result = result * PRIME + ($enterWay == null ? 43 : $enterWay.hashCode());
		final Object $enterTerminal = this.getEnterTerminal();
		result = result * PRIME + ($enterTerminal == null ? 43 : $enterTerminal.hashCode());
		final Object $exitWay = this.getExitWay();
		result = result * PRIME + ($exitWay == null ? 43 : $exitWay.hashCode());
		final Object $exitTerminal = this.getExitTerminal();
		result = result * PRIME + ($exitTerminal == null ? 43 : $exitTerminal.hashCode());
		final Object $enterReliability = this.getEnterReliability();
		result = result * PRIME + ($enterReliability == null ? 43 : $enterReliability.hashCode());
		final Object $exitReliability = this.getExitReliability();
		result = result * PRIME + ($exitReliability == null ? 43 : $exitReliability.hashCode());
		final Object $orderNum = this.getOrderNum();
		result = result * PRIME + ($orderNum == null ? 43 : $orderNum.hashCode());
		final Object $carBrand = this.getCarBrand();
		result = result * PRIME + ($carBrand == null ? 43 : $carBrand.hashCode());
		final Object $carColor = this.getCarColor();
		result = result * PRIME + ($carColor == null ? 43 : $carColor.hashCode());
		final Object $plateColor = this.getPlateColor();
		result = result * PRIME + ($plateColor == null ? 43 : $plateColor.hashCode());
		final Object $enterChannelId = this.getEnterChannelId();
		result = result * PRIME + ($enterChannelId == null ? 43 : $enterChannelId.hashCode());
		final Object $exitChannelId = this.getExitChannelId();
		result = result * PRIME + ($exitChannelId == null ? 43 : $exitChannelId.hashCode());
		final Object $enterNo = this.getEnterNo();
		result = result * PRIME + ($enterNo == null ? 43 : $enterNo.hashCode());
		final Object $exitNo = this.getExitNo();
		result = result * PRIME + ($exitNo == null ? 43 : $exitNo.hashCode());
		final Object $enterOperAccount = this.getEnterOperAccount();
		result = result * PRIME + ($enterOperAccount == null ? 43 : $enterOperAccount.hashCode());
		final Object $exitOperAccount = this.getExitOperAccount();
		result = result * PRIME + ($exitOperAccount == null ? 43 : $exitOperAccount.hashCode());
		final Object $enterImage = this.getEnterImage();
		result = result * PRIME + ($enterImage == null ? 43 : $enterImage.hashCode());
		final Object $exitImage = this.getExitImage();
		result = result * PRIME + ($exitImage == null ? 43 : $exitImage.hashCode());
		final Object $smallEnterImage = this.getSmallEnterImage();
		result = result * PRIME + ($smallEnterImage == null ? 43 : $smallEnterImage.hashCode());
		final Object $smallExitImage = this.getSmallExitImage();
		result = result * PRIME + ($smallExitImage == null ? 43 : $smallExitImage.hashCode());
		final Object $tags = this.getTags();
		result = result * PRIME + ($tags == null ? 43 : $tags.hashCode());
		final Object $remark = this.getRemark();
		result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
		final Object $exitRemark = this.getExitRemark();
		result = result * PRIME + ($exitRemark == null ? 43 : $exitRemark.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Prints every field by name in declaration order, with null fields shown as null. The
		// output includes operator accounts and image strings, so whatever those fields hold
		// appears wherever this text is logged.
		return "OrderCarInfo(id=" + this.getId() + ", orderNum=" + this.getOrderNum() + ", carBrand=" + this.getCarBrand() + ", carColor=" + this.getCarColor() + ", plateColor=" + this.getPlateColor() + ", enterChannelId=" + this.getEnterChannelId() + ", exitChannelId=" + this.getExitChannelId() + ", enterNo=" + this.getEnterNo() + ", exitNo=" + this.getExitNo() + ", enterWay=" + this.getEnterWay() + ", enterTerminal=" + this.getEnterTerminal() + ", enterOperAccount=" + this.getEnterOperAccount() + ", exitOperAccount=" + this.getExitOperAccount() + ", enterImage=" + this.getEnterImage() + ", exitWay=" + this.getExitWay() + ", exitTerminal=" + this.getExitTerminal() + ", exitImage=" + this.getExitImage() + ", smallEnterImage=" + this.getSmallEnterImage() + ", smallExitImage=" + this.getSmallExitImage() + ", enterReliability=" + this.getEnterReliability() + ", exitReliability=" + this.getExitReliability() + ", tags=" + this.getTags() + ", remark=" + this.getRemark() + ", exitRemark=" + this.getExitRemark() + ")";
	}
}
