CREATE TABLE IF NOT EXISTS `ice_huishan_order` (
    `id` BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    `park_id` INT,
    `record_id` VARCHAR(64),
    `plate_num` VARCHAR(64),
    `plate_color` INT,
    `plate_type` INT,
    `car_model` VARCHAR(64),
    `entry_code` VARCHAR(64),
    `exit_code` VARCHAR(64),
    `in_time` INT,
    `out_time` INT,
    `in_channel` VARCHAR(64),
    `out_channel` VARCHAR(64),
    `in_pic_name` VARCHAR(512),
    `out_pic_name` VARCHAR(512),
    `car_color` INT,
    `in_tollgate_id` VARCHAR(64),
    `out_tollgate_id` VARCHAR(64),
    `in_camera_id` VARCHAR(64),
    `out_camera_id` VARCHAR(64),
    `in_space_num` VARCHAR(64),
    `out_space_num` VARCHAR(64),
    `out_type` INT,
    `should_pay` INT,
    `actual_pay` INT,
    `remark` VARCHAR(512),
    `create_time` DATETIME DEFAULT CURRENT_TIMESTAMP,
    `update_time` DATETIME
);

CREATE TABLE IF NOT EXISTS `ice_order_discount` (
    `id` BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    `park_id` BIGINT,
    `order_num` VARCHAR(64),
    `trade_no` VARCHAR(64),
    `merchant_dis_id` BIGINT,
    `discount_name` VARCHAR(64),
    `merchant_id` BIGINT,
    `third_id` BIGINT,
    `from` INT,
    `discount_no` VARCHAR(64),
    `plate_num` VARCHAR(64),
    `car_status` INT,
    `type` INT,
    `amount` VARCHAR(64),
    `oper_account` VARCHAR(64),
    `status` INT,
    `deduct_money` DECIMAL(10,2),
    `get_amount` DECIMAL(10,2),
    `send_time` DATETIME,
    `use_time` DATETIME,
    `update_time` DATETIME,
    `start_time` DATETIME,
    `expire_time` DATETIME,
    `del_flag` INT,
    `remark` VARCHAR(512)
);

CREATE TABLE IF NOT EXISTS `ice_order` (
    `id` BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    `order_num` VARCHAR(64),
    `park_id` BIGINT,
    `plate_num` VARCHAR(64),
    `type` INT,
    `region_id` BIGINT,
    `has_son` INT,
    `enter_time` BIGINT,
    `exit_time` BIGINT,
    `car_type` INT,
    `total_price` VARCHAR(64),
    `paid_price` VARCHAR(64),
    `discount_price` VARCHAR(64),
    `service_status` INT,
    `odd_status` INT,
    `oper_account` VARCHAR(64),
    `prepay_time` BIGINT,
    `prepay_amount` VARCHAR(64),
    `switch_time` BIGINT,
    `car_desc` VARCHAR(512),
    `plate_num2` VARCHAR(64),
    `local_order_num` VARCHAR(64),
    `create_time` DATETIME DEFAULT CURRENT_TIMESTAMP,
    `balance_price` DECIMAL(10,2),
    `city_autopay` INT,
    `need_price` VARCHAR(64),
    `none_enter_flag` INT,
    `enter_channel_id` VARCHAR(64),
    `exit_channel_id` VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS `ice_order_son` (
    `id` BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    `order_num` VARCHAR(64),
    `park_id` BIGINT,
    `plate_num` VARCHAR(64),
    `type` INT,
    `region_id` BIGINT,
    `enter_time` BIGINT,
    `exit_time` BIGINT,
    `car_type` INT,
    `total_price` VARCHAR(64),
    `paid_price` VARCHAR(64),
    `discount_price` VARCHAR(64),
    `service_status` INT,
    `odd_status` INT,
    `oper_account` VARCHAR(64),
    `prepay_time` BIGINT,
    `prepay_amount` VARCHAR(64),
    `switch_time` BIGINT,
    `car_desc` VARCHAR(512),
    `plate_num2` VARCHAR(64),
    `local_order_num` VARCHAR(64),
    `create_time` DATETIME DEFAULT CURRENT_TIMESTAMP,
    `balance_price` DECIMAL(10,2),
    `none_enter_flag` INT,
    `none_exit_flag` INT
);

CREATE TABLE IF NOT EXISTS `ice_order_car_info` (
    `id` BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    `order_num` VARCHAR(64),
    `car_brand` VARCHAR(64),
    `car_color` VARCHAR(64),
    `plate_color` VARCHAR(64),
    `enter_channel_id` VARCHAR(64),
    `exit_channel_id` VARCHAR(64),
    `enter_no` VARCHAR(64),
    `exit_no` VARCHAR(64),
    `enter_way` INT,
    `enter_terminal` INT,
    `enter_oper_account` VARCHAR(64),
    `exit_oper_account` VARCHAR(64),
    `enter_image` VARCHAR(512),
    `exit_way` INT,
    `exit_terminal` INT,
    `exit_image` VARCHAR(512),
    `small_enter_image` VARCHAR(512),
    `small_exit_image` VARCHAR(512),
    `enter_reliability` INT,
    `exit_reliability` INT,
    `tags` VARCHAR(64),
    `remark` VARCHAR(512),
    `exit_remark` VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS `ice_order_son_car_info` LIKE `ice_order_car_info`;
ALTER TABLE `ice_order_son_car_info` ADD COLUMN IF NOT EXISTS `order_son_id` BIGINT;

CREATE TABLE IF NOT EXISTS `ice_park` (
    `id` BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    `park_code` VARCHAR(64),
    `park_name` VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS `ice_park_config` (
    `id` BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    `park_id` BIGINT,
    `enterpay_type` INT,
    `exitpay_type` INT,
    `enterpay_range_day` INT,
    `exitpay_range_day` INT
);

CREATE TABLE IF NOT EXISTS `ice_park_inoutdevice` (
    `id` BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    `park_id` BIGINT,
    `inandout_code` VARCHAR(64),
    `inandout_name` VARCHAR(64),
    `inandout_type` INT
);

CREATE TABLE IF NOT EXISTS `ice_order_enex_count` (
    `id` BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    `park_id` BIGINT,
    `total_enter` INT,
    `total_exit` INT,
    `count_time` DATETIME
);

CREATE TABLE IF NOT EXISTS `ice_order_notpay` (
    `id` BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    `order_num` VARCHAR(64),
    `park_id` BIGINT,
    `plate_num` VARCHAR(64),
    `type` INT,
    `enter_time` BIGINT,
    `exit_time` BIGINT,
    `car_type` INT,
    `total_price` DECIMAL(10,2),
    `paid_price` DECIMAL(10,2),
    `discount_price` DECIMAL(10,2),
    `status` INT,
    `mend_pay_type` INT,
    `channel_name` VARCHAR(64),
    `channel_id` BIGINT,
    `oper_account` VARCHAR(64),
    `oper_reason` VARCHAR(64),
    `oper_time` DATETIME,
    `last_pay_time` BIGINT,
    `video_id` VARCHAR(64),
    `evidence_video` VARCHAR(64),
    `create_time` DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS `ice_order_tags` (
    `id` BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    `park_id` BIGINT,
    `order_num` VARCHAR(64),
    `region_id` BIGINT,
    `tag_id` INT
);

CREATE TABLE IF NOT EXISTS `ice_order_pay_detail` (
    `id` BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    `park_id` BIGINT,
    `region_id` BIGINT,
    `order_son_id` BIGINT,
    `order_num` VARCHAR(64),
    `trade_no` VARCHAR(64),
    `pay_status` INT,
    `refund_status` INT,
    `pay_way` INT,
    `enter_time` BIGINT,
    `exit_time` BIGINT,
    `plate_num` VARCHAR(64),
    `pay_time` BIGINT,
    `total_price` DECIMAL(10,2),
    `paid_price` DECIMAL(10,2),
    `discount_price` DECIMAL(10,2),
    `plate_type` INT
);

CREATE TABLE IF NOT EXISTS `ice_order_refund_record` (
    `id` BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    `park_id` BIGINT,
    `order_num` VARCHAR(64),
    `refund_price` DECIMAL(10,2),
    `create_time` DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS `ice_order_remark` (
    `id` BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    `order_num` VARCHAR(64),
    `type` INT,
    `remark` VARCHAR(512)
);

CREATE TABLE IF NOT EXISTS `ice_order_track` (
    `id` BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    `park_id` BIGINT,
    `order_num` VARCHAR(64),
    `enex_time` BIGINT
);

CREATE TABLE IF NOT EXISTS `ice_reenter_record` (
    `id` BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    `park_id` BIGINT,
    `plate_num` VARCHAR(64),
    `order_num` VARCHAR(64),
    `car_type` INT,
    `enter_time` BIGINT,
    `exit_time` BIGINT,
    `black_id` BIGINT,
    `create_time` DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS `ice_refund` (
    `id` BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    `park_id` BIGINT,
    `order_num` VARCHAR(64),
    `refund_price` DECIMAL(10,2),
    `create_time` DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS `ice_sham_plate` (
    `id` BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    `park_id` BIGINT,
    `plate_num` VARCHAR(64),
    `order_num` VARCHAR(64),
    `alarm_time` DATETIME
);

CREATE TABLE IF NOT EXISTS `ice_yzy_coupon` (
    `id` BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    `out_request_no` VARCHAR(64),
    `park_id` BIGINT,
    `order_num` VARCHAR(64),
    `trade_no` VARCHAR(64),
    `third_trade_no` VARCHAR(64),
    `coupon_id` VARCHAR(64),
    `open_id` VARCHAR(64),
    `amount` DECIMAL(10,2),
    `mobile_no` VARCHAR(64),
    `send_status` INT,
    `use_status` INT,
    `send_time` VARCHAR(64),
    `use_time` VARCHAR(64),
    `remark` VARCHAR(512),
    `refund_status` INT,
    `refund_price` DECIMAL(10,2),
    `refund_time` DATETIME,
    `refund_trade_no` VARCHAR(64),
    `refund_operator` VARCHAR(64),
    `refund_reason` VARCHAR(64),
    `type` VARCHAR(64),
    `package_snapshot` VARCHAR(512)
);

CREATE TABLE IF NOT EXISTS `ice_yzy_pay` (
    `id` BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    `park_id` BIGINT,
    `order_num` VARCHAR(64),
    `trade_no` VARCHAR(64),
    `pay_status` INT,
    `pay_way` INT,
    `refund_status` INT,
    `pay_date` DATETIME,
    `order_time` BIGINT,
    `pay_time` BIGINT,
    `paid_price` DECIMAL(10,2),
    `package_price` DECIMAL(10,2),
    `mobile_no` VARCHAR(64),
    `yzy_open_id` VARCHAR(64),
    `open_id` VARCHAR(64),
    `send_status` INT,
    `third_trade_no` VARCHAR(64),
    `bank_order_id` VARCHAR(64),
    `package_id` VARCHAR(64),
    `package_snapshot` VARCHAR(512)
);
